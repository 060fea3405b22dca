/*
 * Builds the logging interceptor that HttpConfig puts on the OkHttp client, and holds a login
 * routine. The routine collects app, account, channel and device identifiers into a map and posts
 * it as JSON to the chat login endpoint through OkHttpUtils. On a response, it stores the returned
 * profile, token and quota values in SpUser, which later requests read the token from.
 */
package com.sw.chatgpt.http.interceptor

import android.text.TextUtils

import com.google.gson.Gson
import com.silas.umeng.OaidHelper
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.ClassCallBack
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.MD5
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.http.HttpConstant
import com.zhy.http.okhttp.OkHttpUtils

import okhttp3.Call
import okhttp3.MediaType
import okhttp3.logging.HttpLoggingInterceptor

class TokenInterceptor {

    /**
     * 打印返回json数据拦截器
     */
    fun interceptor(): HttpLoggingInterceptor {

        // Receives every line the logger writes. At BODY level this includes full response JSON,
        // and each line is checked for the "token失效" text.
        val interceptor = HttpLoggingInterceptor({ message ->
            //message 为打印出来的json字符串
            try {
                if (message.contains("token失效")) {

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        //日志拦截器
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        return interceptor
    }

    /**
     * Login type comes from the platform: 1 becomes "2" and 3 becomes "3". For any other platform
     * the map has no "type" key.
     */
    private fun login(entity: ThreePlatformUserInfoEntity) {
        val param: HashMap<String, Any?> = HashMap()

        param["appId"] = ConfigManager.getInstance().getAD_ID()
        param["wxId"] = entity.getId()
        param["name"] = entity.getName()
        param["imgUrl"] = entity.getIconUrl()

        // login platform 1 -> type "2", platform 3 -> type "3"
        if (entity.getLoginPlatform() == 1) {
            param["type"] = "2"
        } else if (entity.getLoginPlatform() == 3) {
            param["type"] = "3"
        }

        param["channel"] = ChannelHelper.getChannel(MyApplication.getAppContext())

        // The sub-channel is looked up twice, and "childChannel" is added only when that value is
        // not null or empty.
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(MyApplication.getAppContext()))) {
            param["childChannel"] = ChannelHelper.getSubChannel(MyApplication.getAppContext())
        }

        // All three device lookups share one try block. If the IMEI lookup throws, the OAID and
        // Android ID are skipped, but the login request is still sent.
        try {
            val imeiStatus: String = UuidHelper.getIMEIStatus(MyApplication.getAppContext())
            if (!TextUtils.isEmpty(imeiStatus)) {
                // The IMEI status is sent only as its MD5 hash, never as the raw value.
                val md5 = MD5.getMd5(imeiStatus)
                param["imei"] = md5
            }

            val oaid = OaidHelper.getOaid(MyApplication.getAppContext())
            if (!TextUtils.isEmpty(oaid)) {
                param["oaid"] = oaid
            }
            val androidId = UuidHelper.getAndroidId(MyApplication.getAppContext())

            if (!TextUtils.isEmpty(androidId)) {
                param["androidId"] = androidId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Posts the map as UTF-8 JSON to BASE_URL + LOGIN. The result comes back later through the
        // callback below.
        OkHttpUtils.postString().url(HttpConstant.BASE_URL + HttpConstant.LOGIN)
            .content(Gson().toJson(param))
            .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
            .execute(object : ClassCallBack<BodyResult<LoginBean>>(){
                override fun onResponse(response: BodyResult<LoginBean>?, id: Int) {
                    // Each field is read with !!, so the response and every listed field must be
                    // non-null before SpUser is written.
                    val wxId = response?.resultBody?.wxId!!
                    val name = response?.resultBody?.name!!
                    val imgUrl = response?.resultBody?.imgUrl!!
                    val appId = response?.resultBody?.appId!!
                    val type = response?.resultBody?.type!!
                    val wordCount = response?.resultBody?.wordCount!!
                    val status = response?.resultBody?.status!!
                    val outDate = response?.resultBody?.outDate!!
                    val countLimit = response?.resultBody?.countLimit!!
                    SpUser.saveUserInfo(
                        UserInfoEntity(
                            wxId, name, imgUrl, appId, type, wordCount, status, outDate, countLimit
                        )
                    )

                    // The token, status, expiry date, word count and count limit are also saved as
                    // separate entries, after the full user info is stored.
                    SpUser.setToken(response?.resultBody?.token!!)
                    SpUser.setStatus(status)
                    SpUser.setOutDate(outDate)
                    SpUser.setWordCount(wordCount)
                    SpUser.setCountLimit(countLimit)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                }
            })
    }
}
