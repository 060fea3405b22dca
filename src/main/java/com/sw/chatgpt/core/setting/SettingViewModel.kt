/*
 * Clears the chat database off the main thread and reports the outcome.
 */
package com.sw.chatgpt.core.setting

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.core.chat.db.ChatDbHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    /**
     * Holds the return value of ChatDbHelper.deleteAll.
     */
    val deleteAllResult = MutableLiveData<Boolean>()

    fun deleteAll(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread, where setValue would throw.
            deleteAllResult.postValue(ChatDbHelper(context).deleteAll())
        }
    }
}
