/*
 * Empty view model; UserCenterActivity takes it as its view-model type.
 */
package com.sw.chatgpt.core.h5

import com.sw.basiclib.base.mvvm.BaseViewModel

class H5ViewModel : BaseViewModel()
