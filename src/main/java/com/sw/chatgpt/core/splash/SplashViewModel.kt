/*
 * Runs both start-up requests one after the other inside a single viewModelScope coroutine and
 * signals the splash screen through configLoaded.
 */
package com.sw.chatgpt.core.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel : BaseViewModel() {
    val configLoaded = MutableLiveData<Boolean>()

    /**
     * Loads the sensitive-word list, then the ad switch; configLoaded is set whether or not they
     * arrived, so the start never stops here.
     */
    fun loadConfig() {
        val service = RetrofitUtils.getService(SplashService::class.java)
        viewModelScope.launch {
            try {
                // The fetch runs on IO. wordsInit is set only after the words were stored, so a
                // failure leaves it as it was.
                SpSensitiveWord.words = withContext(Dispatchers.IO) { service.getWords() }
                SpSensitiveWord.wordsInit = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The third block is empty; the fourth sets configLoaded, which SplashActivity waits
            // on.
            launchOnlyResultBody({
                service.showAd(SpUser.getToken())
            }, {
                // Copies the response's open field into the shared AdConfig flag.
                AdConfig.OPEN_WECHAT_AND_AD = it.open
            }, {
            }, {
                configLoaded.value = true
            }, false)
        }
    }
}
