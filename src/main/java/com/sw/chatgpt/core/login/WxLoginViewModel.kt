/*
 * Adds no members to BaseViewModel, so it behaves exactly as BaseViewModel does.
 */
package com.sw.chatgpt.core.login

import com.sw.basiclib.base.mvvm.BaseViewModel

class WxLoginViewModel : BaseViewModel()
