/*
 * Shows a tab title as an image fetched with Glide, switching between a normal and a selected
 * picture as the indicator reports selection changes. The URL constructor sets horizontal padding
 * and starts loading the normal image, and onSelected and onDeselected each start a new load of
 * the matching URL. Each load decodes a Bitmap into a CustomTarget, derives a display size from
 * half its pixel size, then loads that bitmap again into this view at that size. The isTabSelected
 * flag is read when each load completes, so a load that finishes after the state has changed is
 * dropped. onLeave and onEnter do nothing, so images change only on full selection changes.
 */
package com.talnonex.common.view.indicator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

//支持自动的图片适配，支持大小
class ImagePagerTitleView : AppCompatImageView, IPagerTitleView {
    /**
     * Only the URL constructor assigns this; a view built through either XML constructor leaves it
     * unset, and reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: XCommonNavigatorAdapter
    /**
     * Set before each load starts and checked when the load finishes, so a late normal image
     * cannot replace a selected one, or the reverse.
     */
    var isTabSelected = false
    var bmNormalUrl:String? = null
    var bmSelectedUrl:String? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, adapter: XCommonNavigatorAdapter, bmNormalUrl:String, bmSelectedUrl:String): super(context){
        this.adapter = adapter
        this.bmNormalUrl = bmNormalUrl
        this.bmSelectedUrl = bmSelectedUrl

        // 10 dp converted to pixels, applied left and right only.
        val padding = UIUtil.dip2px(context,10.0)
        setPadding(padding,0,padding,0)

        //自动加载图片
        Glide.with(context).asBitmap().load(bmNormalUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                // 获取图片的宽高
                val width = resource.width
                val height = resource.height
                // Half the decoded pixel size is treated as dp and converted back to pixels, e.g.
                // a 120×60 px bitmap becomes 60×30 dp, which is 180×90 px at density 3.
                val wDp = SizeUtils.dp2px(width * 1.0f / 2)
                val hDp = SizeUtils.dp2px(height * 1.0f / 2)

                if (!isTabSelected) {
                    // A second request draws the already decoded bitmap into this view at the
                    // computed size through Glide's own view target.
                    Glide.with(context).load(resource).override(wDp,hDp).into(this@ImagePagerTitleView)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // 占位符（可选）
            }
        })
    }


    /**
     * The flag flips before the load starts, so a normal-image load still in flight sees true and
     * skips drawing.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        isTabSelected = true

        //自动加载图片
        Glide.with(context).asBitmap().load(bmSelectedUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                // 获取图片的宽高
                val width = resource.width
                val height = resource.height
                val wDp = SizeUtils.dp2px(width * 1.0f / 2)
                val hDp = SizeUtils.dp2px(height * 1.0f / 2)

                if (isTabSelected) {
                    Glide.with(context).load(resource).override(wDp,hDp).into(this@ImagePagerTitleView)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // 占位符（可选）
            }
        })
    }


    /**
     * Clearing the flag first stops a pending selected-image load from drawing after deselection.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        isTabSelected = false

        //自动加载图片
        Glide.with(context).asBitmap().load(bmNormalUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                // 获取图片的宽高
                val width = resource.width
                val height = resource.height
                val wDp = SizeUtils.dp2px(width * 1.0f / 2)
                val hDp = SizeUtils.dp2px(height * 1.0f / 2)

                if (!isTabSelected) {
                    Glide.with(context).load(resource).override(wDp,hDp).into(this@ImagePagerTitleView)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // 占位符（可选）
            }
        })
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }
}
