/*
 * Asks the server for an AI-generated record for a given id, prompt text and word limit, and
 * publishes the result through a LiveData. On failure it shows the error message as a centered
 * toast and publishes null.
 */
package com.sw.chatgpt.core.main.create.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.service.CreateService
import com.sw.chatgpt.http.RetrofitUtils

class CreateDetailViewModel : BaseViewModel() {
    /**
     * This property shares its name with the method below. Observers get the returned
     * CreateRecordBean, or null after a failure.
     */
    val getAICreate = MutableLiveData<CreateRecordBean>()

    fun getAICreate(id: Int, content: String, wordMax: Int) {
        launchOnlyResultBody({
            val apiService = RetrofitUtils.getService(CreateService::class.java)
            // The three values are serialized to JSON with Gson and passed through encryptMap. The
            // request therefore carries an encrypted string plus the SpUser token, not plain
            // fields.
            val map = HashMap<String, Any>()
            map["id"] = id
            map["content"] = content
            map["wordMax"] = wordMax
            apiService.getAiCreate(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )


        }, {
            getAICreate.value = it
        }, {
            ToastUtil.showAtCenter(it.errMsg)
            // Null is set after the toast so observers also receive a value on failure and must
            // handle null.
            getAICreate.value = null
        }, {}, false
        )
    }
}
