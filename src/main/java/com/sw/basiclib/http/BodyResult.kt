/*
 * Response with code, message and an optional body; BaseViewModel treats code 200 as success.
 */
package com.sw.basiclib.http

class BodyResult<T>(val code: Int, val message: String?, val resultBody: T?)
