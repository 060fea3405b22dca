/*
 * Login screen that starts WeChat authorization. initData creates the WeChat API client with the
 * configured app id and registers that id. The login button first checks that WeChat is installed,
 * then sends an authorization request through that client. This class does not handle the reply.
 */
package com.sw.chatgpt.core.login

import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.databinding.ActivityWxLoginBinding
import com.sw.chatgpt.listener.OnFastClickListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxLoginActivity : BaseMvvmActivity<ActivityWxLoginBinding, WxLoginViewModel>() {

    /**
     * Null until initData runs, so the click handler depends on initData having run first.
     */
    private var api: IWXAPI? = null

    override fun getLayout(): Int {
        return R.layout.activity_wx_login
    }

    override fun initIntentData() {
    }

    override fun initData() {
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID, true)
        api?.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)
    }

    override fun initView() {
        initTitle("登录")
    }

    override fun initListener() {
        binding.tvWxLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A null client also counts as not installed, because the check compares with
                // true.
                if (api?.isWXAppInstalled != true) {
                    ToastUtil.show("请先安装微信")
                    return
                }
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // The state string goes out with the request, and the WeChat SDK returns it
                // unchanged in the response.
                req.state = "wechat_sdk_login"
                api?.sendReq(req)
            }
        })
    }

    override fun initResume() {
    }
}
