package com.talnonex.main.ui.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talnonex.framework.ext.onClick
import com.talnonex.main.R
import com.talnonex.main.databinding.LayoutHistorySearchBinding
import com.talnonex.main.databinding.LayoutHistorySearchChipItemBinding

/**
 * Past search words as chips under a title, with a clear button. Hidden while there is no history.
 */
class SearchHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutHistorySearchBinding.inflate(LayoutInflater.from(context), this, true)
    private var onCheckChange: ((String) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SearchHistoryView)
        a.getString(R.styleable.SearchHistoryView_title)?.let { binding.tvSearch.text = it }
        a.recycle()
        visibility = GONE
    }

    /**
     * The clear button hands the listener a callback; the listener calls it once the history is
     * really to be cleared (after the user confirms), and the chips go.
     */
    fun setOnHistoryClearListener(listener: (() -> Unit) -> Unit) {
        binding.ivDelete.onClick {
            listener { setHistoryData(null) }
        }
    }

    fun setOnCheckChangeListener(listener: (String) -> Unit) {
        onCheckChange = listener
    }

    fun setHistoryData(list: MutableList<String>?) {
        binding.chipGroup.removeAllViews()
        list?.forEach { word ->
            val chip = LayoutHistorySearchChipItemBinding.inflate(LayoutInflater.from(context), binding.chipGroup, false).chipItem
            chip.text = word
            chip.setOnClickListener { onCheckChange?.invoke(word) }
            binding.chipGroup.addView(chip)
        }
        visibility = if (list.isNullOrEmpty()) GONE else VISIBLE
    }
}
