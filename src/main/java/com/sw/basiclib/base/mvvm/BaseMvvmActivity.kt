/*
 * Base activity that inflates a data-binding layout, creates its view model, and wires an optional
 * toolbar back button and optional EventBus registration. It then calls the subclass hooks in a
 * fixed order: intent data, data, view, listeners, response listeners. initResume runs on every
 * resume.
 */
package com.sw.basiclib.base.mvvm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.R
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.event.base.EventBusHelper
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayout(): Int
    abstract fun initIntentData()
    abstract fun initData()
    abstract fun initView()
    abstract fun initListener()
    abstract fun initResume()

    open fun initResponseListener() {
    }

    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayout())
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this).get(vmClass)
        // Nullable lookup, so layouts without a toolbar_back view are skipped.
        findViewById<View>(R.id.toolbar_back)?.setOnClickListener { finish() }
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
        initIntentData()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    override fun onResume() {
        super.onResume()
        initResume()
    }

    override fun onDestroy() {
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }
        super.onDestroy()
    }

    fun startActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun initTitle(title: String) {
        // Non-null lookup: the layout must contain toolbar_title or this throws.
        findViewById<TextView>(R.id.toolbar_title).text = title
    }
}
