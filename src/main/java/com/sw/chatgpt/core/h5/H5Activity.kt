/*
 * Shows a URL passed through start in a JavaScript-enabled WebView and titles the toolbar with the
 * page's title once it arrives. The base class runs initIntentData before initView, so the URL is
 * read before it is loaded. A missing extra loads "".
 */
package com.sw.chatgpt.core.h5

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityH5Binding

class H5Activity : BaseMvvmActivity<ActivityH5Binding, H5ViewModel>() {

    companion object {
        private const val KEY_URL = "key_url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, H5Activity::class.java).putExtra(KEY_URL, url))
        }
    }

    private var url = ""

    override fun getLayout(): Int = R.layout.activity_h5

    override fun initIntentData() {
        url = intent.getStringExtra(KEY_URL) ?: ""
    }

    override fun initData() {
    }

    override fun initView() {
        initTitle("")
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                initTitle(title ?: "")
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun initListener() {
    }

    override fun initResume() {
    }
}
