/*
 * Lets the user browse, add, delete and describe up to 9 goods images, then hands the edited list
 * back to the screen that opened it. The list and selected index arrive as intent extras, and the
 * list is shown in a horizontal strip built by QuickAdapterHelper from the image adapter plus a
 * trailing add tile that exists only while fewer than 9 images are present. mPosition and
 * mUploadImageList are shared by every handler: clicks move the selection, deletions shift it, the
 * picker appends, and the description field writes into whichever item mPosition points at.
 * Tapping complete returns the whole list with RESULT_OK.
 */
package com.talnonex.main.ui.mall.release

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.GlideEngine
import com.luck.picture.lib.utils.MSandboxFileEngine
import com.talnonex.common.glide.setGoodsUrl
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsImage
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.main.R
import com.talnonex.main.databinding.ActivityGoodsImageDescriptionBinding
import com.talnonex.network.viewmodel.BaseViewModel

/**
 * 商品发布 - 商品图片描述
 */
class GoodsImageDescriptionActivity :
    BaseMvvmActivity<ActivityGoodsImageDescriptionBinding, BaseViewModel>() {

    /** 选中位置 */
    private var mPosition = 0

    /** 上传图片集合 */
    private var mUploadImageList: ArrayList<GoodsImage> = arrayListOf()

    /** 商品图片 */
    private val mGoodsImageAdapter: GoodsImageAdapter by lazy { GoodsImageAdapter() }

    /** 商品图片 - 默认 */
    private val mGoodsImageDefaultAdapter: GoodsImageDefaultAdapter =
        GoodsImageDefaultAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                PictureSelector.create(this@GoodsImageDescriptionActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(9 - mUploadImageList.size)
                    .setSandboxFileEngine(MSandboxFileEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            result.forEach {
                                // Each picked image becomes a new item holding only its real path,
                                // so it starts with no description and unselected.
                                mUploadImageList.add(GoodsImage(it.realPath))
                            }

                            if (mUploadImageList.size == 9) {
                                // Reaching exactly 9 drops the add tile (this@apply is the default
                                // adapter) so no further picks can start.
                                mQuickAdapterHelper.removeAdapter(this@apply)
                            }

                            mGoodsImageAdapter.submitList(mUploadImageList)
                            mBinding.titleBar.setMiddleText("${mPosition + 1}/${mUploadImageList.size}")
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }

    /** 添加图片适配器帮助者 */
    lateinit var mQuickAdapterHelper: QuickAdapterHelper

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // Without extras the selection falls back to index 0 and the list to empty.
            mPosition = it.getIntExtra("position", 0)
            mUploadImageList =
                intent?.getParcelableArrayListExtra("upload_image") ?: arrayListOf()
        }

        // 商品图片
        mQuickAdapterHelper =
            QuickAdapterHelper.Builder(mGoodsImageAdapter)
                .build()
        mBinding.rvPhoto.run {
            layoutManager = LinearLayoutManager(this@GoodsImageDescriptionActivity, HORIZONTAL, false)
            // The helper's combined adapter is what the RecyclerView shows, so the add tile
            // appended below renders after the images.
            adapter = mQuickAdapterHelper.adapter
        }

        // 默认添加图片
        if (mUploadImageList.size < 9) {
            mQuickAdapterHelper.addAfterAdapter(mGoodsImageDefaultAdapter)
        }

        mGoodsImageAdapter.run {
            // 删除图片
            addOnDebouncedChildClick(R.id.aivDeleteImage) { _, _, position ->
                mGoodsImageAdapter.removeAt(position)
                // A count of 8 after a delete means the strip just went below the cap of 9, so the
                // add tile is appended back.
                if (mUploadImageList.size == 8) {
                    mQuickAdapterHelper.addAfterAdapter(mGoodsImageDefaultAdapter)
                }

                // Deleting the selected image moves the selection to the first item and reloads
                // the preview and description from it.
                if (mPosition == position && mUploadImageList.isNotEmpty()) {
                    mPosition = 0
                    mUploadImageList[0].isSelect = true
                    mGoodsImageAdapter.notifyItemChanged(mPosition)

                    mBinding.ssvGoods.setGoodsUrl(mUploadImageList[mPosition].url)
                    mBinding.cetDescription.setText(mUploadImageList[mPosition].description)
                } else if (position < mPosition) {
                    // Deleting an item before the selection shifts indices down, e.g. selected 3,
                    // delete 1, selection becomes 2 so it still points at the same image.
                    mPosition--
                }

                mBinding.titleBar.setMiddleText("${mPosition + 1}/${mUploadImageList.size}")
            }

            // 切换选中图片
            setOnDebouncedItemClick { _, _, position ->
                if (mPosition == position) return@setOnDebouncedItemClick
                mUploadImageList[mPosition].isSelect = false
                mGoodsImageAdapter.notifyItemChanged(mPosition)

                mUploadImageList[position].isSelect = true
                mGoodsImageAdapter.notifyItemChanged(position)
                // mPosition must change before setText below, because setText fires
                // afterTextChanged, which saves the text into the item at mPosition; updating it
                // later would overwrite the newly selected item's description with its own text
                // while the old index was still current.
                mPosition = position
                mBinding.ssvGoods.setGoodsUrl(mUploadImageList[position].url)
                mBinding.cetDescription.setText(mUploadImageList[position].description)

                mBinding.titleBar.setMiddleText("${mPosition + 1}/${mUploadImageList.size}")
            }
        }

        // 描述监听
        mBinding.cetDescription.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // 保存描述
                    mUploadImageList.getOrNull(mPosition)?.description = s.toString()
                    // Shows the current length against 8.
                    mBinding.atvDescriptionLength.text = "${mBinding.cetDescription.text.toString().length}/8"
                }
            })
        }

        // 完成
        mBinding.atvComplete.onClick {
            setResult(RESULT_OK, Intent().apply {
                // The same list that was edited in place is returned under the key it arrived
                // with.
                putParcelableArrayListExtra("upload_image", mUploadImageList)
            })
            finish()
        }

        // 设置图片数据
        mUploadImageList.forEach {
            // Any selection flags carried in from the caller are cleared so only the item at
            // mPosition is marked.
            it.isSelect = false
        }
        // Requires a non-empty list and a position within it, since both are indexed directly here
        // and below.
        mUploadImageList[mPosition].isSelect = true

        mGoodsImageAdapter.submitList(mUploadImageList)
        mBinding.ssvGoods.setGoodsUrl(mUploadImageList[mPosition].url)
        mBinding.cetDescription.setText(mUploadImageList[mPosition].description)
        mBinding.titleBar.setMiddleText("${mPosition + 1}/${mUploadImageList.size}")
    }

    /**
     * 商品图片
     */
    class GoodsImageAdapter : BaseQuickAdapter<GoodsImage, QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsImage?) {
            // The selection overlay is hidden for items whose isSelect is false.
            holder.setGone(R.id.vGoodsImage, item?.isSelect == false)
            holder.getView<ImageView>(R.id.aivGoodsImage).setUrl(item?.url)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_goods_image_description, parent)
        }

    }

    /**
     * 商品图片 - 默认
     */
    class GoodsImageDefaultAdapter : BaseSingleItemAdapter<GoodsImage, QuickViewHolder>() {

        /**
         * Nothing to bind; the tile's layout alone shows the add button, and its click is handled
         * in the activity.
         */
        override fun onBindViewHolder(holder: QuickViewHolder, item: GoodsImage?) {}

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_goods_image_default, parent)
        }

    }
}
