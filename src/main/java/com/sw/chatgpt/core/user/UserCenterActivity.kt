/*
 * User center screen. initView fills the avatar, name and membership line from SpUser's cached
 * data; nothing is fetched and no results are observed.
 */
package com.sw.chatgpt.core.user

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.h5.H5ViewModel
import com.sw.chatgpt.databinding.ActivityUserCenterBinding
import com.sw.chatgpt.util.ImageUtils

/**
 * Uses H5ViewModel because this screen keeps no view-model state.
 */
class UserCenterActivity : BaseMvvmActivity<ActivityUserCenterBinding, H5ViewModel>() {

    override fun getLayout(): Int = R.layout.activity_user_center

    override fun initIntentData() {
    }

    override fun initData() {
    }

    override fun initView() {
        initTitle("用户中心")
        ImageUtils.loadRound(binding.ivUserIcon, SpUser.getUserInfo().imgUrl)
        binding.tvUserName.text = SpUser.getUserInfo().name
        // Status 2 shows the expiry text from SpUser.getOutDate, 3 means lifetime, and any other
        // value means a regular user.
        binding.tvUserStatus.text = when (SpUser.getStatus()) {
            2 -> "VIP会员：" + SpUser.getOutDate() + "到期"
            3 -> "终身会员"
            else -> "普通用户"
        }
    }

    override fun initListener() {
    }

    override fun initResume() {
    }
}
