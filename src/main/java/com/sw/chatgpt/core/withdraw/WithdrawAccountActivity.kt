/*
 * Account-deletion screen. initData asks WithdrawViewModel for the notice text, and the confirm
 * button submits the deletion. Both results are written into the same info text view, and the
 * submit result is also shown as a toast.
 */
package com.sw.chatgpt.core.withdraw

import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityWithdrawBinding
import com.sw.chatgpt.listener.OnFastClickListener

class WithdrawAccountActivity : BaseMvvmActivity<ActivityWithdrawBinding, WithdrawViewModel>() {

    override fun getLayout(): Int = R.layout.activity_withdraw

    override fun initIntentData() {
    }

    override fun initData() {
        viewModel.getLogoutAccountInfo()
    }

    override fun initView() {
        initTitle("注销账号")
    }

    override fun initListener() {
        binding.tvWithdrawConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.logoutAccount()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Fills the info view with the notice, or with the error message if loading failed.
        viewModel.logoutAccountInfoResult.observe(this) {
            binding.tvWithdrawInfo.text = it
        }
        // The submit result replaces the notice, so the screen then shows the outcome; a failure's
        // message arrives here as well.
        viewModel.logoutAccountResult.observe(this) {
            binding.tvWithdrawInfo.text = it
            ToastUtil.show(it)
        }
    }

    override fun initResume() {
    }
}
