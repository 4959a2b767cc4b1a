package com.talnonex.framework.ext

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.talnonex.framework.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Click that ignores taps arriving within [time] ms of the last accepted one. The action is kept in
 * a tag, so calling onClick again replaces it without resetting the last tap time.
 */
fun View.onClick(time: Long = 500, onClick: (View) -> Unit) {
    setTag(R.id.click_debounce_action, onClick)
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        val last = view.getTag(R.id.click_time_stamp) as? Long ?: 0L
        if (now - last >= time) {
            view.setTag(R.id.click_time_stamp, now)
            @Suppress("UNCHECKED_CAST")
            (view.getTag(R.id.click_debounce_action) as? (View) -> Unit)?.invoke(view)
        }
    }
}

/**
 * Plain click, every tap is delivered.
 */
fun View.click(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/**
 * The same action on each of the views.
 */
fun click(vararg views: View, block: (View) -> Unit) {
    views.forEach { it.click(block) }
}

@JvmName("clickAll")
fun Array<View>.click(block: (View) -> Unit) {
    forEach { it.click(block) }
}

/**
 * The block's result tells whether the long press was consumed.
 */
fun View.longClick(block: (View) -> Boolean) {
    setOnLongClickListener { block(it) }
}

/**
 * VISIBLE when true, GONE when false.
 */
fun View.checkVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * GONE when true, VISIBLE when false.
 */
fun View.checkGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Emits the text after each change; the watcher is removed when collection stops.
 */
fun EditText.textChangeFlow(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * Pixels to dp at the screen density, rounded.
 */
fun px2dp(pxValue: Float): Int {
    return (pxValue / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
