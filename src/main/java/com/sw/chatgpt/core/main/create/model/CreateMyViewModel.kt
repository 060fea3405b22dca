/*
 * Loads the current user's AI-created records and deletes records by id, publishing each outcome
 * through a LiveData the UI observes. Both requests read the stored token, obtain a CreateService
 * from RetrofitUtils and pass the call to a base-class launch helper with lambdas for success and
 * failure.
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

class CreateMyViewModel : BaseViewModel() {

    val getUserAICreateLists = MutableLiveData<CreateRecordBean>()

    fun getUserAICreateLists() {
        launchOnlyResultBody({
            val service = RetrofitUtils.getService(CreateService::class.java)
            service.getUserAICreateLists(SpUser.getToken())
        }, {
            getUserAICreateLists.value = it
        }, {
            // Failure publishes null rather than leaving the old list, so observers must handle a
            // null bean.
            getUserAICreateLists.value = null
        }, {

        }, false)
    }

    val getDeleteAICreate = MutableLiveData<Boolean>()

    fun getDeleteAICreate(ids: IntArray) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            // Gson writes the IntArray as a JSON array, so ids [3, 7] become {"ids":[3,7]}, and
            // that JSON is encrypted before it is sent.
            map.put("ids", ids)
            val service = RetrofitUtils.getService(CreateService::class.java)
            service.getDeleteAiCreate(
                SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            getDeleteAICreate.value = true
        }, {
            // Observers get false here and true on success, so the same LiveData reports both
            // outcomes.
            getDeleteAICreate.value = false
        }, {

        }, false)
    }

}
