/*
 * The agreement flag lives in the private sp_app preferences. initView chooses between loading at
 * once and showing the dialog. initResponseListener moves on to MainActivity once SplashViewModel
 * reports that loading has finished.
 */
package com.sw.chatgpt.core.splash

import android.content.Context
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.splash.dialog.DisclaimerDialog
import com.sw.chatgpt.databinding.ActivitySplashBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DialogHelper

/**
 * Launcher: the privacy dialog until the user agrees (remembered), then the start-up config, then
 * the main screen. Disagreeing closes the app.
 */
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {
    /**
     * Lazy, so the preferences are opened on first use, once the activity has a context.
     */
    private val sp by lazy { getSharedPreferences("sp_app", Context.MODE_PRIVATE) }

    override fun getLayout(): Int = R.layout.activity_splash

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        // The default of false means a first launch, or one after app data was cleared, shows the
        // dialog.
        if (sp.getBoolean(KEY_AGREED, false)) {
            viewModel.loadConfig()
        } else {
            DialogHelper.show(this, DisclaimerDialog().setListener(object : OppositeListener {
                override fun onConfirm() {
                    // The flag is written before loading, so the dialog is skipped on the next
                    // launch even if loading fails; apply writes asynchronously.
                    sp.edit().putBoolean(KEY_AGREED, true).apply()
                    viewModel.loadConfig()
                }

                override fun onCancel() {
                    finish()
                }
            }))
        }
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The value itself is not read: any emission counts as done, and finish removes the splash
        // from the back stack.
        viewModel.configLoaded.observe(this) {
            startActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun initResume() {
    }

    companion object {
        private const val KEY_AGREED = "privacy_agreed"
    }
}
