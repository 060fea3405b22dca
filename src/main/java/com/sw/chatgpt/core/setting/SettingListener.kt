/*
 * Handles clicks on the settings screen: the init block registers this object on eight views, and
 * onViewClick routes each view id to an activity, a web page or a dialog. The voice dialog writes
 * its choice back into the activity's binding. The clear-cache dialog calls the view model's
 * deleteAll, whose result SettingActivity observes.
 */
package com.sw.chatgpt.core.setting

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.core.CustomerServiceActivity
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.setting.dialog.ChangeVoiceDialog
import com.sw.chatgpt.core.setting.dialog.ClearCacheDialog
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.core.withdraw.WithdrawAccountActivity
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper

class SettingListener(context: SettingActivity) : OnFastClickListener() {

    /**
     * The activity is kept to start screens and to reach its binding and viewModel from dialog
     * callbacks.
     */
    var context: SettingActivity = context

    /**
     * Each id must exist in the activity's layout, because a missing view would make the
     * setOnClickListener call fail.
     */
    init {
        context.findViewById<TextView>(R.id.tv_user_center).setOnClickListener(this)
        context.findViewById<ConstraintLayout>(R.id.cl_change_voice).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_clear_cache).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_customer_server).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_about_us).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_delete_user).setOnClickListener(this)
    }

    /**
     * Ids not listed fall through to the empty else branch, so a view registered here but not
     * matched does nothing.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_about_us -> {
                context.startActivity(AboutUsActivity::class.java)
            }

            R.id.tv_privacy_policy -> {
                // The privacy page URL comes from ConfigManager, while the agreement page below
                // uses a fixed address.
                H5Activity.start(context, ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }

            // 用户协议
            R.id.tv_user_agreement -> {
                H5Activity.start(context, "http://www.app-host.example/static/html/mzsm.html")
            }

            // 客户服务
            R.id.tv_customer_server -> {
                context.startActivity(CustomerServiceActivity::class.java)
            }
            // 注销用户
            R.id.tv_delete_user -> {
                context.startActivity(WithdrawAccountActivity::class.java)
            }

            R.id.tv_user_center -> {
                context.startActivity(UserCenterActivity::class.java)
            }
            //切换音色
            R.id.cl_change_voice -> {
                // The dialog passes the chosen voice name, and "aisjiuxu" maps to 男声 while any
                // other name maps to 女声, matching SettingActivity.initView.
                DialogHelper.show(
                    context, ChangeVoiceDialog().setListener(object :
                        SingleParameterListener<String> {
                        override fun onConfirm(name: String) {
                            if (name == "aisjiuxu") {
                                context.binding.tvVoice.text = "男声"
                            } else {
                                context.binding.tvVoice.text = "女声"
                            }
                        }
                    })
                )
            }
            //清理缓存
            R.id.tv_clear_cache -> {
                DialogHelper.show(
                    context, ClearCacheDialog()
                        .setListener(object : SingleListener {
                            override fun onConfirm() {
                                // Nothing is deleted until the user confirms in the dialog. The
                                // activity is passed to deleteAll, and its observer then shows the
                                // toast and posts RefreshChatEvent.
                                context.viewModel.deleteAll(context)
                            }
                        })
                )

            }


            else -> {}
        }

    }

    private fun deleteAccount() {

    }

}
