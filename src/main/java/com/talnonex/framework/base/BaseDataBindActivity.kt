/*
 * Builds the activity's ViewBinding by reflection from the type argument DB, then uses its root as
 * the content view.
 */
package com.talnonex.framework.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.talnonex.framework.ext.saveAsUnChecked
import java.lang.reflect.ParameterizedType

abstract class BaseDataBindActivity<DB : ViewBinding> : BaseActivity() {
    lateinit var mBinding: DB
    override fun setContentLayout() {
        //获取databinding
        val type = this.javaClass.genericSuperclass!! as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<*>
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // Calls the binding class's static inflate(LayoutInflater).
        mBinding = method.invoke(this, layoutInflater)!!.saveAsUnChecked()
        setContentView(mBinding.root)
    }
}
