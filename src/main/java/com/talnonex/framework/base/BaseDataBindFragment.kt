/*
 * Fragment version of the reflective binding setup, supplying the view through getContentView
 * instead of a layout id. The binding is nulled in onDestroyView, so it is held only while the
 * view exists.
 */
package com.talnonex.framework.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.talnonex.framework.ext.saveAsUnChecked
import java.lang.reflect.ParameterizedType

abstract class BaseDataBindFragment<DB : ViewBinding> : BaseFragment() {

    /**
     * Null before getContentView runs and after onDestroyView.
     */
    var mBinding: DB? = null

    override fun getLayoutResId(): Int {
        // No layout id; the view comes from getContentView below.
        return 0
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        //获取databinding
        val type = this.javaClass.genericSuperclass!! as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<*>
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        mBinding = method.invoke(this, layoutInflater)!!.saveAsUnChecked()
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not keep the destroyed view alive.
        mBinding = null
    }
}
