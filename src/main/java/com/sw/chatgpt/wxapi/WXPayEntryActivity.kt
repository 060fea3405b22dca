/*
 * Receives the result of a WeChat payment. On creation it passes the launching intent to the
 * WeChat SDK, with the activity itself as handler, so the SDK calls back into onReq or onResp. A
 * pay response is then posted as a PayEvent carrying the SDK error code, and the screen closes.
 */
package com.sw.chatgpt.wxapi

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.login.WxLoginViewModel
import com.sw.chatgpt.databinding.ActivityWxPayEntryBinding
import com.sw.chatgpt.event.PayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : BaseMvvmActivity<ActivityWxPayEntryBinding, WxLoginViewModel>(), IWXAPIEventHandler {

    override fun getLayout(): Int {
        return R.layout.activity_wx_pay_entry
    }

    override fun initIntentData() {
    }

    override fun initData() {
        WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID).handleIntent(intent, this)
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initResume() {
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only the raw errCode goes out, so each subscriber decides what counts as success.
            EventBusHelper.post(PayEvent(resp.errCode))
            finish()
        }
    }
}
