/*
 * Fragment counterpart of the MVVM activity base. It keeps the attached context, and in
 * onCreateView it inflates the binding and creates a fragment-scoped view model. The subclass
 * hooks then run in onViewCreated in the same order as in the activity base. EventBus
 * registration, when enabled, follows the view's lifetime rather than the fragment's.
 */
package com.sw.basiclib.base.mvvm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.event.base.EventBusHelper
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: VM
    /**
     * Set in onAttach and used by startActivity, so that call needs the fragment to be attached.
     */
    lateinit var actContext: Context

    abstract fun getLayout(): Int
    abstract fun initIntentData()
    abstract fun initData()
    abstract fun initView()
    abstract fun initListener()
    abstract fun initResume()

    open fun initResponseListener() {
    }

    open fun useEventBus(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this).get(vmClass)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated. A view recreated from the back stack
        // therefore registers again without a duplicate, which EventBus rejects.
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }
        super.onDestroyView()
    }

    fun startActivity(cls: Class<*>) {
        startActivity(Intent(actContext, cls))
    }
}
