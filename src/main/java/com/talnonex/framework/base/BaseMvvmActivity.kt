package com.talnonex.framework.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<DB : ViewBinding, VM : ViewModel> : BaseDataBindActivity<DB>() {
    lateinit var mViewModel: VM

    override fun setContentLayout() {
        super.setContentLayout()
        // The view model class is the second type argument; it exists before initView runs.
        val type = this.javaClass.genericSuperclass!! as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        val clazz = type.actualTypeArguments[1] as Class<VM>
        mViewModel = ViewModelProvider(this)[clazz]
    }

    /**
     * The same value as [mViewModel], for callers that spell it as a call.
     */
    @JvmName("mViewModelOf")
    fun getMViewModel(): VM = mViewModel
}
