/*
 * Shows a full-screen gallery of goods images from the "detail_description" extra, opening at the
 * "position" extra, with a thumbnail strip and the current image's description. The banner pager
 * and the thumbnail list share one list of GoodsImage objects: tapping a thumbnail moves the
 * pager, and each page change scrolls the strip, rewrites the description and flips isSelect so
 * one item is marked. Thumbnails redraw from isSelect, so the adapter is notified after every
 * change.
 */
package com.talnonex.main.ui.mall

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.adapter.BannerAdapter
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsImage
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XLinearBuilder
import com.talnonex.framework.ext.onClick
import com.talnonex.main.R
import com.talnonex.main.databinding.ActivityGoodsDetailDescriptionBinding
import com.talnonex.network.viewmodel.BaseViewModel

class GoodsDetailDescriptionActivity :
    BaseMvvmActivity<ActivityGoodsDetailDescriptionBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        val position = intent?.getIntExtra("position", 0)
        val detailDescription = intent?.getParcelableArrayListExtra<GoodsImage>(
            "detail_description"
        )
        // Marks the starting image before the list is submitted, so the first bind already
        // highlights it; a missing list leaves nothing marked.
        detailDescription?.forEachIndexed { index, goodsImage ->
            if (position == index) {
                goodsImage.isSelect = true
            }
        }
        mBinding.apply {
            aivClose.onClick {
                finish()
            }
            val secondHandAdapter = GoodsSecondHandAdapter()
            rvDetailDescription.adapter = secondHandAdapter
            rvDetailDescription.addItemDecoration(
                XLinearBuilder(this@GoodsDetailDescriptionActivity)
                    .setSpacing(12f)
                    .setColor(Color.TRANSPARENT)
                    .build()
            )
            secondHandAdapter.submitList(detailDescription)
            // Setting currentItem fires onPageSelected when the page changes, which does the
            // scrolling and highlighting.
            secondHandAdapter.setOnDebouncedItemClick { _, _, pos ->
                bvpDetailDescription.currentItem = pos
            }
            bvpDetailDescription.run {
                setAutoPlay(false)
                setCanLoop(true)
                registerLifecycleObserver(lifecycle)
                setAdapter(BannerAdapter())
                setIndicatorVisibility(View.GONE)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(pos: Int) {
                        super.onPageSelected(pos)
                        rvDetailDescription.smoothScrollToPosition(pos)
                        // An empty description hides the text view through setDetailDescription.
                        setDetailDescription(detailDescription?.get(pos)?.description ?: "")
                        // Clears every other flag, so only the page at pos stays selected.
                        detailDescription?.forEachIndexed { index, goodsImage ->
                            goodsImage.isSelect = pos == index
                        }
                        // Only two rows change per page turn, but the whole list is rebound.
                        secondHandAdapter.notifyDataSetChanged()
                    }
                })
                create(detailDescription)
            }
            // A null intent or missing extra opens at index 0.
            bvpDetailDescription.currentItem = position ?: 0
            rvDetailDescription.smoothScrollToPosition(position ?: 0)
        }
    }

    fun setDetailDescription(description: String) {
        mBinding.apply {
            // Visibility follows the raw description, while the shown text adds a label prefix; an
            // empty description still sets the text but hides the view.
            atvDetailDescription.isVisible = description.isNotEmpty()
            atvDetailDescription.text = "细节描述：\n$description"
        }
    }

    /**
     * Thumbnail adapter whose look depends on the isSelect flag the activity sets on each item.
     */
    class GoodsSecondHandAdapter : BaseQuickAdapter<GoodsImage, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_second_hand_select, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsImage?) {
            holder.getView<ImageView>(R.id.aivSecondHand).setUrl(item?.url)
            // R.id.view is hidden for unselected items and shown for the selected one, which marks
            // it.
            holder.setGone(R.id.view, item != null && !item.isSelect)
            // The tips icon shows only when the image has a non-empty description.
            holder.setGone(R.id.aivGoodsTips, item?.description.isNullOrEmpty())
        }
    }
}
