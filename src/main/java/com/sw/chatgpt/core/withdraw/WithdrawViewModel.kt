/*
 * Two requests, each turning the response message or the error message into text on its own
 * LiveData.
 */
package com.sw.chatgpt.core.withdraw

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel

class WithdrawViewModel : BaseViewModel() {

    val logoutAccountInfoResult = MutableLiveData<String>()

    val logoutAccountResult = MutableLiveData<String>()

    fun getLogoutAccountInfo() {
        // Set inside the request block so that the success block can read the response message.
        var message: String? = null
        launchNoResultBody({
            fetchLogoutAccountInfo().also { message = it.message }
        }, {
            // A null message becomes an empty string.
            logoutAccountInfoResult.value = message ?: ""
        }, {
            logoutAccountInfoResult.value = it.errMsg
        })
    }

    fun logoutAccount() {
        var message: String? = null
        launchNoResultBody({
            fetchLogoutAccount().also { message = it.message }
        }, {
            // A null or empty message falls back to a fixed submitted notice.
            logoutAccountResult.value = if (message.isNullOrEmpty()) "注销申请已提交" else message
        }, {
            // On failure the error's errMsg is shown instead.
            logoutAccountResult.value = it.errMsg
        })
    }
}
