/*
 * Puts the clear icon in the end compound-drawable slot only while the field is focused and
 * non-empty, recomputing on every text edit and focus change. A touch released over that slot
 * clears the text, which in turn hides the icon through the text watcher.
 */
package com.talnonex.framework.weights

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.talnonex.framework.R

/**
 * An EditText with a clear button at its end. The button shows while the field has focus and
 * text; a tap on it empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Bounds are set here because setCompoundDrawablesRelative keeps a drawable's own bounds; they
     * also give the width of the touch hit zone.
     */
    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.mipmap.ic_delete_gray)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
        // Sets the starting state; a freshly built field has no focus, so the icon starts hidden.
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val visible = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // Only the end slot changes (index 2, in start, top, end, bottom order); the other slots
        // are passed back unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (visible) clearDrawable else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
            // The end sits on the left in RTL. Example in LTR: width 600, paddingRight 20 and an
            // icon 40 wide mean any x from 540 up hits.
            val hit = if (rtl) event.x <= paddingLeft + icon.bounds.width()
            else event.x >= width - paddingRight - icon.bounds.width()
            if (hit) {
                text?.clear()
                // Consuming the release keeps super from handling it as a normal tap.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
