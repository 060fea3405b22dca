/*
 * Shows a consent dialog with privacy text in which the two bracketed titles are tappable links
 * that open pages in H5Activity. initView finds the three text views, builds a SpannableString
 * whose click and color spans are placed by searching the text for its own markers, and installs a
 * movement method so taps reach those spans. initListener then connects the agree and disagree
 * buttons to the optional OppositeListener and dismisses the dialog. The overrides report that the
 * dialog is not cancelable and is not closed by outside taps. setCanBack and setListener return
 * the dialog, so they can be chained before it is shown.
 */
package com.sw.chatgpt.core.splash.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.AppInfoUtils

/**
 * 隐私政策
 */
class DisclaimerDialog  : BaseDialogFragment() {

    override fun getLayout(): Int {
        return R.layout.dialog_disclaimer
    }

    override fun initResponseListener() {

    }

    /**
     * Defaults to false. Only setCanBack changes it, and getCanBack reports it.
     */
    private var canBack = false

    private var tvContent:TextView? = null
    private var tvDisagree:TextView? = null
    private var tvAgree:TextView? = null

    public fun setCanBack (canBack: Boolean):DisclaimerDialog{
        this.canBack = canBack
        return this
    }

    /**
     * The !! on tvContent means this must run once the fragment view is inflated and contains
     * tv_content; otherwise it throws.
     */
    public override fun initView() {
        tvContent = view?.findViewById(R.id.tv_content)
        tvDisagree = view?.findViewById(R.id.tv_disagree)
        tvAgree = view?.findViewById(R.id.tv_agree)
        tvContent!!.let {
            val str = """
            尊敬的${AppInfoUtils.getAppName(context)}用户:我们尊重并保护您的个人隐私，为保障您的权益，请充分阅读并理解《用户协议》和《隐私政策》以帮助您了解维护自己隐私权的方式，一旦您开始使用本软件服务，我们将按照上述内容中约定的权利和义务来处理您的个人信息。点击"同意"即表示您已阅读并接受上述内容之约定条款，然后我们将继续为您提供服务。
            1.我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如果网络设备硬件地址，日志信息，用于识别设备，账号安全风控，并申请存储权限，用于下载及缓存相关文件。
            2.我们可能会申请位置权限，用于友盟SDK (com.umeng.*),以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。
            3.上诉权限均不会默认或者强制开启收集信息。您有权拒绝开启，拒绝授权不会影响app提供基本功能服务。
            4.为了实现信息分享，综合统计分析等目的，我们可能会调用剪贴板并使用与功能相关的最小必要信息。
            """.trimIndent()
            val spannable = SpannableString(str)
            // Each range starts at a marker and ends where the following text begins, so it covers
            // exactly the bracketed title. indexOf finds the first occurrence, which is in the
            // opening sentence. If a marker is missing, indexOf gives -1 and setSpan throws, so
            // edits to the text must keep these markers in this order.
            spannable.setSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {
                    H5Activity.start(context!!, "http://www.disclaimer-site.example/static/html/mzsm.html")
                }

                // Overriding without calling super drops ClickableSpan's default link styling,
                // including its color. The link color therefore comes from the
                // ForegroundColorSpans added below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, spannable.indexOf("《用户协议》"), spannable.indexOf("和《隐私政策》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {
                    H5Activity.start(context!!, ConfigManager.getInstance().PRIVACY_POLICY_URL)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, spannable.indexOf("《隐私政策》"), spannable.indexOf("以帮助您了解维护自"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The base color covers the whole text and is added first. The spans added afterwards
            // set a different color on the two title ranges.
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#636163")
                ), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#544AF1")
                ), spannable.indexOf("《用户协议》"), spannable.indexOf("和《隐私政策》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#544AF1")
                ), spannable.indexOf("《隐私政策》"), spannable.indexOf("以帮助您了解维护自"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.text = spannable
            // Without LinkMovementMethod, the TextView would not deliver taps to the
            // ClickableSpans.
            it.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    override fun setWidth():Float {
        return 0.85f
    }

    override fun setCanceledOnTouchOutside():Boolean{
        return false
    }

    override fun getCanBack():Boolean {
        return canBack
    }

    override fun setCancelable(): Boolean {
        return false
    }

    /**
     * Optional. With no listener set, both buttons only dismiss the dialog.
     */
    private var listener: OppositeListener? = null
    fun setListener(listener: OppositeListener):DisclaimerDialog{
        this.listener = listener
        return this
    }

    /**
     * Depends on initView having found the buttons; if they are still null, the safe calls attach
     * nothing. The listener is notified before dismissal in both handlers.
     */
    public override fun initListener() {
        tvDisagree?.setOnClickListener(object : OnFastClickListener() {

            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        tvAgree?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }
}
