/*
 * Lists hot stores in a horizontal strip and, when the list is non-empty, adds one footer cell
 * after the last store. Binding the footer starts a main-scope coroutine. That coroutine acts only
 * if changerSlide was set beforehand. It then waits 200 ms and gives up if the enclosing
 * NestedHorizontalRecyclerView reports ACTION_UP or ACTION_CANCEL. Otherwise it widens the
 * footer's right padding, fires onOpenStoreList and narrows the padding again.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.HotStoreItem
import com.talnonex.framework.ext.getMainScope
import com.talnonex.framework.ext.appendUrl
import com.talnonex.framework.weights.NestedHorizontalRecyclerView
import com.talnonex.main.databinding.ViewHotStoreFootItemLayoutBinding
import com.talnonex.main.databinding.ViewMallHotStoreItemLayoutBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MallHotStoreAdapter:BaseQuickAdapter<HotStoreItem, QuickViewHolder>() {
    /**
     * Called from the footer coroutine; while null the footer still changes its padding but opens
     * nothing.
     */
    var onOpenStoreList : (() -> Unit) ?= null
    /**
     * One-shot gate for the footer action, cleared only at the start of the coroutine, so code
     * outside must set it again before each open; a footer rebound while the first run waits does
     * nothing.
     */
    var changerSlide = false

    companion object {
        private const val TYPE_ITEM = 0

        private const val TYPE_FOOT = 1
    }
    fun setOnOpenStoreListListener(onOpenStoreList : () -> Unit){
        this.onOpenStoreList = onOpenStoreList
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Any view type other than TYPE_ITEM gets the footer layout.
        return if (viewType == TYPE_ITEM){
            QuickViewHolder(ViewMallHotStoreItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false).root)
        }else{
            QuickViewHolder(ViewHotStoreFootItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false).root)
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HotStoreItem?) {
        if (holder.itemViewType == TYPE_ITEM){
            val bind  = ViewMallHotStoreItemLayoutBinding.bind(holder.itemView)
            bind.run {
                ivShow.setUrl(item?.shopImage.appendUrl())
                tvName.text = item?.shopName
                // Missing parts become empty strings, so a store with neither province nor city
                // shows just the dot.
                storeItemLocate.text = "${item?.province ?: ""}·${item?.city?:""}"
            }
        }else{
            //尾部处理
            val bind  = ViewHotStoreFootItemLayoutBinding.bind(holder.itemView)
            getMainScope().launch {
                if (!changerSlide)return@launch
                changerSlide = false
                delay(200)
                // If the root's parent is some other view type, this check is skipped and the open
                // goes ahead.
                if (holder.itemView.rootView.parent is NestedHorizontalRecyclerView) {
                    if((holder.itemView.rootView.parent as NestedHorizontalRecyclerView).currentAction == MotionEvent.ACTION_UP || (holder.itemView.rootView.parent as NestedHorizontalRecyclerView).currentAction == MotionEvent.ACTION_CANCEL) return@launch
                }
                // Padding goes to 100 dp for 200 ms around the callback and is then set to 12 dp,
                // whatever it was before.
                bind.root.setPadding(0,0,SizeUtils.dp2px(100f),0)
                onOpenStoreList?.invoke()
                delay(200)
                bind.root.setPadding(0,0,SizeUtils.dp2px(12f),0)
            }
        }
    }

    /**
     * An empty list yields 0, so the footer never shows alone; three stores give 4 positions, the
     * last being the footer.
     */
    override fun getItemCount(items: List<HotStoreItem>): Int {
        return if (items.isEmpty())
            0
        else
            items.size + 1
    }

    override fun getItemViewType(position: Int, list: List<HotStoreItem>): Int {
        return if (position == itemCount - 1)
            TYPE_FOOT
        else
            TYPE_ITEM
    }
}
