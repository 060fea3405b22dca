/*
 * Settings screen that shows the chosen voice and hands every click to SettingListener. It also
 * listens for the view model's delete-all result and reports a successful cleanup.
 */
package com.sw.chatgpt.core.setting

import android.text.TextUtils

import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.databinding.ActivitySettingBinding
import com.sw.chatgpt.event.RefreshChatEvent

class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, SettingViewModel>() {
    override fun getLayout(): Int = R.layout.activity_setting

    override fun initIntentData() {

    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "设置"
        // An empty stored voice shows 女声, and only "aisjiuxu" shows 男声. SettingListener applies
        // the same mapping after the voice dialog, so both places must change together.
        if (TextUtils.isEmpty(SpVoice.getVoice())) {
            binding.tvVoice.text = "女声"
        } else {
            if (SpVoice.getVoice() == "aisjiuxu") {
                binding.tvVoice.text = "男声"
            } else {
                binding.tvVoice.text = "女声"
            }
        }
    }

    override fun initResume() {

    }

    override fun initData() {

    }

    override fun initListener() {
        // The listener looks up views in this activity, so it is created here, where the layout is
        // already in place.
        SettingListener(this)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.deleteAllResult.observe(this) {
            if (it) {
                ToastUtil.show("清理完成")
                // Posted only when the result is true, so other screens refresh their chat; a
                // false result shows nothing.
                EventBusHelper.post(RefreshChatEvent())
            }
        }
    }

}
