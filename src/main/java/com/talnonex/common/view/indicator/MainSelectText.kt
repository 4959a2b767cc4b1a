/*
 * A pager title that is either plain text scaled up while selected, or an image shown as a bottom
 * compound drawable switching between normal and selected URLs. Rather than changing text size, it
 * scales the view about a point near its bottom and widens its LinearLayout margins by the same
 * amount so neighbours are pushed aside. OpListener tells the outside when the indicator should be
 * refreshed and reports the first margin. The URLs, _alignBottom and setNSTextSize must be set
 * before the view is attached, because onAttachedToWindow and both scroll callbacks read them.
 */
package com.talnonex.common.view.indicator

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

open class MainSelectText(context: Context?) : ColorTransitionPagerTitleView(context) {
    private var _mNormalTextSize = 16.0f
    private var _mSelectTextSize = 16.0f
    var _mSelectedBold = true
    var _mNormalBold = false

    /**
     * At 1 no scaling happens in onLeave or onEnter.
     */
    private var maxScale = 1.0f //放大的最大值
    private var minScale = 1.0f     //缩小的最小值

    //是否是图片
    private var isImage = false

    var _normalImgUrl:String? = null
    var _selectedImgUrl:String? = null

    var _alignBottom = false

    private var _isSelected = false
    var listener:OpListener? = null

    private var  normalDrawable: Drawable? = null
    private var  selectedDrawable: Drawable? = null


    /**
     * With normal 14 and selected 21, maxScale is 1.5 and minScale about 0.667; both sizes must be
     * nonzero for these ratios.
     */
    fun setNSTextSize(nSize:Float, sSize:Float){
        this._mNormalTextSize = nSize
        this._mSelectTextSize = sSize

        //比较放大和缩减的最大值
        maxScale = sSize / (nSize);
        minScale = nSize/sSize
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The 13 dp bottom padding matches the 13 dp used for pivotY, so scaling grows from just
        // above that padding.
        if (_alignBottom){
            gravity = Gravity.BOTTOM
            setPadding(SizeUtils.dp2px(10.0f),0,SizeUtils.dp2px(10.0f),SizeUtils.dp2px(13.0f))
        }

        // Image mode depends only on the selected URL being non-empty.
        this.isImage = !(_selectedImgUrl.isNullOrEmpty())

        if (isImage){
            updateImageTitleView(false)
        } else {
            // Text titles have no image load to wait for, so the indicator is refreshed at once.
            listener?.updateIndicator()
        }
    }

    /**
     * Reloads only when the drawable for the current state is not yet cached.
     */
    fun update (){

        //防止view被复用后selected的图片偶尔不更新
        if ((_isSelected && selectedDrawable == null) || (!_isSelected && normalDrawable == null)) {
            updateImageTitleView(_isSelected);
        }
    }

    /**
     * Lets initLayout fire once, on the first positive margin.
     */
    private var isInit = true //初始化只执行一次

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        super.setTypeface(Typeface.DEFAULT, if (_mNormalBold) 1 else 0)

        if (maxScale > 1) {
            pivotX = (width / 2).toFloat()
            pivotY = (height - SizeUtils.dp2px(13.0f)).toFloat()

            //计算具体的缩放
            val scale = (1f + (maxScale-1) * (1f - leavePercent))
            scaleX = scale
            scaleY = scale

            //计算必要的偏移量
            val offset = (maxScale - 1) * (width) / 2 * ((scaleX - 1f) /(maxScale - 1f))
            // The parent must use LinearLayout.LayoutParams, or this cast throws.
            val linearParams = layoutParams as LinearLayout.LayoutParams
            linearParams.leftMargin = offset.toInt()
            linearParams.rightMargin = offset.toInt()
            layoutParams = linearParams

            if (offset > 0.0f && isInit){
                isInit = false
                listener?.initLayout(offset.toInt())
            }
        }

        //自动加载图片
        if (isImage && leavePercent > 0.5f){
            updateImageTitleView(false)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        super.setTypeface(Typeface.DEFAULT, if (_mSelectedBold) 1 else 0)

        if (maxScale > 1) {
            pivotX = (width / 2).toFloat()
            pivotY = (height - SizeUtils.dp2px(13.0f)).toFloat()

            //计算具体的缩放
            val scale = (1f + (maxScale-1) * (enterPercent))
            scaleX = scale
            scaleY = scale

            //计算必要的偏移量
            val offset = (maxScale - 1) * (width) / 2 * ((scaleX - 1f) /(maxScale - 1f))
            val linearParams = layoutParams as LinearLayout.LayoutParams
            linearParams.leftMargin = offset.toInt()
            linearParams.rightMargin = offset.toInt()
            layoutParams = linearParams

            if (isInit && offset > 0.0f){
                isInit = false
                listener?.initLayout(offset.toInt())
            }
        }

        //自动加载图片
        if (isImage && enterPercent > 0.5f){
            updateImageTitleView(true)
        }
    }

    /**
     * Uses a cached drawable when present; otherwise loads the URL for the requested state, caches
     * the result in that state's slot and shows it.
     */
    private fun updateImageTitleView(isSelected: Boolean) {
        _isSelected = isSelected

        if (isSelected && selectedDrawable != null) {
            setCompoundDrawables(null, null, null, selectedDrawable)
            return;
        }
        if (!isSelected && normalDrawable != null) {
            setCompoundDrawables(null, null, null, normalDrawable)
            return;
        }


        Glide.with(context).asDrawable().load(if (isSelected) _selectedImgUrl else  _normalImgUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (isSelected) {
                    selectedDrawable = resource
                } else {
                    normalDrawable = resource
                }

                // 获取图片的宽高
                val width = SizeUtils.dp2px(1.0f * resource.intrinsicWidth) / 2;
                val height = SizeUtils.dp2px(1.0f * resource.intrinsicHeight) / 2;

                //如果要添加缩放的效果，则需要设置遮住
                resource.setBounds(0,0,(width * minScale).toInt(),(height*minScale).toInt())
                setCompoundDrawables(null, null, null, resource)
                listener?.updateIndicator()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // 占位符（可选）
            }
        })
    }

    //外面的监听器接口，传递刷新信息
    interface OpListener {
        /**
         * Called after text attach and after each image load, when the title's look has changed.
         */
        fun updateIndicator()
        /**
         * Receives the first positive margin from a scale step, in pixels.
         */
        fun initLayout(margin:Int)
    }

    object SizeEvaluatorHolder {
        fun eval(percent: Float, startValue: Float, endValue: Float): Float {
            val valueDiff: Float = Math.abs(endValue - startValue)
            // Same linear interpolation as MNavigatorTitleText's evaluator.
            return if (startValue > endValue) startValue - valueDiff * percent else startValue + valueDiff * percent
        }
    }
}
