/*
 * A Builder collects the content view, window size, gravity and animation. show() then creates the
 * BaseDialog, applies those settings to its window, and wraps the dialog in a new fragment that
 * the activity's fragment manager shows. Dialog and fragment point at each other through host and
 * baseDialog until onDestroy clears both links. Builder.dismiss acts through the fragment it last
 * showed.
 */
package com.talnonex.framework.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows a [BaseDialog] built by a [Builder], so the dialog follows the activity's lifecycle.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * This is set only by Builder.show, before the fragment is shown, so onCreate and
     * onCreateDialog find it.
     */
    private var baseDialog: BaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its builder: there is nothing to show.
        if (baseDialog == null) {
            // With showsDialog false, the fragment creates no dialog in the time before it is
            // removed.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return baseDialog ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlinking stops BaseDialog.setCancelable from writing to a destroyed fragment.
        baseDialog?.host = null
        baseDialog = null
    }

    /**
     * B is the concrete builder type, so each setter's cast keeps chains typed: a subclass
     * declared as Builder<MyBuilder> gets MyBuilder back.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val activity: FragmentActivity) {
        private var contentView: View? = null
        private var width = WindowManager.LayoutParams.WRAP_CONTENT
        private var height = WindowManager.LayoutParams.WRAP_CONTENT
        private var gravity = Gravity.CENTER
        private var animStyle = BaseDialog.AnimStyle.DEFAULT
        private var fragment: BaseDialogFragment? = null

        fun setContentView(view: View): B {
            contentView = view
            return this as B
        }

        fun setWidth(width: Int): B {
            this.width = width
            return this as B
        }

        fun setHeight(height: Int): B {
            this.height = height
            return this as B
        }

        fun setGravity(gravity: Int): B {
            this.gravity = gravity
            return this as B
        }

        fun setAnimStyle(animStyle: Int): B {
            this.animStyle = animStyle
            return this as B
        }

        /**
         * Builds the dialog and shows it through a fragment of [activity].
         */
        open fun show(): BaseDialog {
            val dialog = BaseDialog(activity)
            contentView?.let { dialog.setContentView(it) }
            dialog.window?.run {
                // Width and height are raw layout values: WRAP_CONTENT by default, MATCH_PARENT or
                // pixels. If the window is null, all three settings are skipped.
                setLayout(width, height)
                setGravity(gravity)
                setWindowAnimations(animStyle)
            }
            val fragment = BaseDialogFragment()
            fragment.baseDialog = dialog
            dialog.host = fragment
            this.fragment = fragment
            // The tag is the builder's class name, so dialogs from one builder class share a tag.
            fragment.show(activity.supportFragmentManager, javaClass.name)
            return dialog
        }

        fun dismiss() {
            // Only the most recently shown fragment is held, so calling show twice and then
            // dismiss once leaves the first dialog up.
            fragment?.dismissAllowingStateLoss()
            fragment = null
        }
    }
}
