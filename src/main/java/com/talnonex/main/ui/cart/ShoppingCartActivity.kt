/*
 * Hosts a ShoppingCartFragment built with true inside shopping_content. initView first removes any
 * fragment of that class restored by the FragmentManager. showFragment then hides every attached
 * fragment and either shows the given one or adds it tagged with its class name, committing
 * synchronously.
 */
package com.talnonex.main.ui.cart

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.main.R
import com.talnonex.main.databinding.ActivityShoppingCartLayoutBinding
import com.talnonex.main.ui.cart.viewmodel.CartViewModel

class ShoppingCartActivity : BaseMvvmActivity<ActivityShoppingCartLayoutBinding, CartViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // A fragment restored after recreation was rebuilt without its argument, so it is
        // removed and the activity's own one added.
        supportFragmentManager.findFragmentByTag(ShoppingCartFragment::class.java.name)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        showFragment(ShoppingCartFragment(true))
    }

    private fun showFragment(frag: Fragment) {
        val fragManager = supportFragmentManager
        val fragTransaction = fragManager.beginTransaction()
        val allFrags = fragManager.fragments
        allFrags.forEach {
            fragTransaction.hide(it)
        }
        // A newly built fragment has no tag and is not added, so it takes the add branch; the
        // class-name tag given there is what initView looks up.
        if (!TextUtils.isEmpty(frag.tag) && frag.isAdded) {
            fragTransaction.show(frag)
        } else {
            fragTransaction.add(R.id.shopping_content, frag, frag.javaClass.name)
        }
        // commitNow applies the hide and add before returning, so the manager's fragment list is
        // current afterwards.
        fragTransaction.commitNow()
    }
}
