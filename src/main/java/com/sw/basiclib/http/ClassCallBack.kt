/*
 * Parses an HTTP response body into T with Gson, taking T from the concrete subclass's type
 * argument, so subclasses must fix T directly. A response without a body throws.
 */
package com.sw.basiclib.http

import com.google.gson.Gson
import com.zhy.http.okhttp.callback.Callback
import java.lang.reflect.ParameterizedType
import okhttp3.Response

abstract class ClassCallBack<T> : Callback<T>() {
    override fun parseNetworkResponse(response: Response, id: Int): T {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return Gson().fromJson(response.body()!!.string(), type)
    }
}
