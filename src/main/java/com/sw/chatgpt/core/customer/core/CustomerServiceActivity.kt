/*
 * Customer service screen that only sets its toolbar title. H5ViewModel fills the view model slot,
 * and the layout must contain toolbar_title for initTitle.
 */
package com.sw.chatgpt.core.customer.core

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.h5.H5ViewModel
import com.sw.chatgpt.databinding.ActivityCustomerServiceBinding

class CustomerServiceActivity : BaseMvvmActivity<ActivityCustomerServiceBinding, H5ViewModel>() {

    override fun getLayout(): Int = R.layout.activity_customer_service

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        initTitle("客户服务")
    }

    override fun initListener() {
    }

    override fun initResume() {
    }
}
