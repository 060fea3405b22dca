/*
 * Response with only a code and message, for calls that return no body.
 */
package com.sw.basiclib.http

class NoBodyResult(val code: Int, val message: String?)
