/*
 * Renders brand rows of two kinds from RcvSectionWrapper: section labels bound with the section
 * string, and data rows bound with the brand name and logo. mPositionMap maps each section name to
 * its adapter position. recordSection rebuilds the map through a data observer registered in init,
 * so every change, insert, remove or move notification refreshes it. getSectionPosition reads the
 * map for the activity's index-bar jumps and returns -1 for names it does not hold.
 */
package com.talnonex.main.ui.mall.release

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lwkandroid.rcvadapter.RcvSectionSingleLabelAdapter
import com.lwkandroid.rcvadapter.base.RcvBaseItemView
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.BrandItem
import com.talnonex.main.R
import java.util.HashMap

/**
 * 选择品牌
 */
class SelectBrandAdapter(
    context: Context,
    data: MutableList<RcvSectionWrapper<String, BrandItem>>?
) : RcvSectionSingleLabelAdapter<String, BrandItem>(context, data) {

    // IndexBar的Map
    private val mPositionMap = HashMap<String, Int>()

    /**
     * Data row type, chosen for every wrapper that is not a section.
     */
    class DataItemView : RcvBaseItemView<RcvSectionWrapper<String, BrandItem>>() {
        override fun getItemViewLayoutId(): Int = R.layout.item_brand

        override fun onBindView(
            holder: RcvHolder?,
            wrapper: RcvSectionWrapper<String, BrandItem>?,
            position: Int
        ) {
            holder?.setTvText(R.id.atvBrandName, wrapper?.data?.name)
            holder?.findView<AppCompatImageView>(R.id.aivBrandLogo)?.setUrl(wrapper?.data?.logoUrl)
        }

        override fun isForViewType(
            item: RcvSectionWrapper<String, BrandItem>?,
            position: Int
        ): Boolean {
            // A null wrapper counts as a data row, not a section.
            return !(item?.isSection ?: false)
        }

    }

    /**
     * 返回Section标签布局资源ID
     *
     * @return Int
     */
    override fun getSectionLabelLayoutId(): Int = R.layout.item_brand_section

    /**
     * 绑定值
     *
     * @param holder RcvHolder?
     * @param section String?
     * @param sectionPosition Int
     */
    override fun onBindSectionLabelView(holder: RcvHolder?, section: String?, sectionPosition: Int) {
        holder?.setTvText(R.id.atvBrandSection, section)
    }

    /**
     * 添加不同类型数据Item - 通过itemView的isForViewType()方法判断
     *
     */
    override fun createDataItemViews(): Array<RcvBaseItemView<RcvSectionWrapper<String, BrandItem>>>? {
        // Only one data row type exists; section rows come from the label layout.
        return arrayOf(DataItemView())
    }

    init {
        // The adapter observes its own notifications, so the position map follows whatever the
        // base class's refreshes report.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                recordSection()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                recordSection()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                recordSection()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                recordSection()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                recordSection()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                recordSection()
            }

        })
    }

    /**
     * 从数据源中获取所有Section的名字及其所在item位置下标的映射关系
     *
     */
    private fun recordSection() {
        // Cleared first so sections from a previous list, such as an earlier search, do not
        // linger.
        mPositionMap.clear()
        //遍历所有数据获取Section的命名
        for (i in (0 until datas.size)) {
            // Each section maps to headCounts + i, offsetting by any header rows placed before the
            // data; e.g. with no headers and B's label at index 3, "B" maps to 3. A repeated
            // section name keeps its last index.
            val wrapper: RcvSectionWrapper<String, BrandItem> = mDataList[i]
            if (wrapper.isSection) {
                //如果有必要的话，在此处还可以定义不同类型Section所在position的偏移量
                mPositionMap[wrapper.section] = headCounts + i
            }
        }
    }

    /**
     * 从位置映射表中获取position
     *
     * @param curSectionName String
     * @return Int
     */
    fun getSectionPosition(curSectionName: String): Int {
        // The -1 for an unknown name is the value the activity checks before scrolling.
        return mPositionMap[curSectionName] ?: -1
    }

}
