/*
 * Exception that carries a status code; errMsg doubles as the exception message.
 */
package com.sw.basiclib.http

class ResponseThrowable(val code: Int, val errMsg: String) : Exception(errMsg)
