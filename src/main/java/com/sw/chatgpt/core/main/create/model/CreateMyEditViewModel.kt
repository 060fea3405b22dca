/*
 * Loads the list of AI-created records for the SpUser token and deletes records by id, each
 * reporting through its own LiveData. Deletion sends the ids as Gson JSON encrypted by encryptMap.
 * A successful delete only sets a status string and does not reload the list, so callers must call
 * getUserAICreateLists again to see the change.
 */
package com.sw.chatgpt.core.main.create.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.service.CreateService
import com.sw.chatgpt.http.RetrofitUtils

class CreateMyEditViewModel : BaseViewModel() {
    val getUserAICreateLists = MutableLiveData<CreateRecordBean>()
    fun getUserAICreateLists() {
        launchOnlyResultBody({
            val apiService = RetrofitUtils.getService(CreateService::class.java)
            apiService.getUserAICreateLists(
                SpUser.getToken(),
            )
        }, {
            getUserAICreateLists.value = it
        }, {
            // Failure sets null with no toast, so observers must treat null as an error.
            getUserAICreateLists.value = null
        }, {}, false
        )
    }


    val getDeleteAICreate = MutableLiveData<String>()
    fun getDeleteAICreate(ids: IntArray) {
        launchNoResultBody({
            val apiService = RetrofitUtils.getService(CreateService::class.java)
            val map: HashMap<String, Any> = HashMap<String, Any>()
            // Gson writes the IntArray as a JSON array, so ids 3 and 7 become {"ids":[3,7]} before
            // encryption.
            map["ids"] = ids

            apiService.getDeleteAiCreate(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            // Observers learn the outcome only by comparing against these two fixed strings.
            getDeleteAICreate.value = "成功"
        }, {
            getDeleteAICreate.value = "失败"
        }, {}, false
        )
    }
}
