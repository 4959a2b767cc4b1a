/*
 * Shows a searchable brand list grouped under first-character section headers, with a side index
 * bar that jumps to a section, and returns the tapped brand's id and name to the caller as an OK
 * result. setData loads brands on an IO coroutine, optionally filters them by keyword, sorts them
 * by firstChar and builds a flat list of header and item wrappers. It then hands that list to the
 * main scope, where the adapter and the index bar are refreshed. mLoadVersion is shared by these
 * coroutines so that only the latest request is applied. Index-bar jumps store the target in
 * mSectionPosition and mMoved, which the scroll listener reads to finish pinning a header to the
 * top.
 */
package com.talnonex.main.ui.mall.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper
import com.talnonex.common.model.BrandItem
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.ioScope
import com.talnonex.framework.ext.mainScope
import com.talnonex.framework.weights.IndexBar
import com.talnonex.main.databinding.ActivitySelectBrandBinding
import com.talnonex.network.viewmodel.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 选择品牌
 */
class SelectBrandActivity : BaseMvvmActivity<ActivitySelectBrandBinding, BaseViewModel>() {

    /**
     * Created in initView; the listeners dereference it with !!, so they rely on initView having
     * run first.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Set only when a jump target lies below the last visible item; the next onScrolled consumes
     * it and resets it, so the follow-up scroll runs once per jump.
     */
    private var mMoved = false
    /**
     * Adapter position of the header chosen by the index bar, read by the scroll listener for the
     * second step of a jump.
     */
    private var mSectionPosition = 0
    /**
     * Incremented on every setData call; only the latest load may update the list.
     */
    private var mLoadVersion = 0
    var mAdapter: SelectBrandAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = SelectBrandAdapter(this, null)
        mBinding.rvBrand.apply {
            layoutManager = mLayoutManager
            adapter = mAdapter
        }
        mBinding.rslBrand.attachToRecyclerView(mBinding.rvBrand)
        mBinding.rvBrand.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // scrollToPosition only brings the target into view, so this second step scrolls
                // by the child's top offset to put the header at the top; e.g. target 40 with
                // first visible 35 gives n = 5, the sixth child.
                if (mMoved) {
                    mMoved = false
                    //获取要置顶的项在当前屏幕的位置，mSectionPosition是记录的要置顶项在RecyclerView中的位置
                    val n: Int = mSectionPosition - mLayoutManager!!.findFirstVisibleItemPosition()
                    // If the target is not among the laid-out children, no correction is made.
                    if (0 <= n && n < mBinding.rvBrand.childCount) {
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        val top: Int = mBinding.rvBrand.getChildAt(n).top
                        //最后的移动
                        mBinding.rvBrand.scrollBy(0, top)
                    }
                }
            }
        })
        mBinding.ibBrand.setOnIndexLetterChangedListener(object :
            IndexBar.OnIndexLetterChangedListener {
            override fun onTouched(event: Boolean) {
                if (event) mBinding.atvIndicate.visibility = View.VISIBLE
                else mBinding.atvIndicate.visibility = View.GONE
            }

            override fun onLetterChanged(s: CharSequence?, position: Int, y: Float) {
                mBinding.atvIndicate.text = s
                // A null adapter yields position 0, while a letter with no section yields -1 and
                // the jump is skipped.
                val sectionPosition = mAdapter?.getSectionPosition(s.toString()) ?: 0
                if (sectionPosition != -1) {
                    mSectionPosition = sectionPosition
                    //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
                    val firstItem: Int = mLayoutManager!!.findFirstVisibleItemPosition()
                    // Three cases follow: at or above the first visible item, a plain
                    // scrollToPosition is enough; inside the visible range, child sectionPosition
                    // - firstItem is scrolled by its top (target 12 with firstItem 10 uses child
                    // 2); below the last visible item, the scroll listener completes the move.
                    val lastItem: Int = mLayoutManager!!.findLastVisibleItemPosition()
                    //然后区分情况
                    when {
                        //当要置顶的项在当前显示的第一个项的前面时
                        sectionPosition <= firstItem -> {
                            mBinding.rvBrand.scrollToPosition(sectionPosition)
                        }
                        //当要置顶的项已经在屏幕上显示时
                        sectionPosition <= lastItem -> {
                            //获取要置顶的项顶部离RecyclerView顶部的距离
                            val top: Int =
                                mBinding.rvBrand.getChildAt(sectionPosition - firstItem).top
                            //最后的移动
                            mBinding.rvBrand.scrollBy(0, top)
                        }
                        //当要置顶的项在当前显示的最后一项的后面时
                        else -> {
                            //这里这个变量是用在RecyclerView滚动监听里面的
                            mBinding.rvBrand.scrollToPosition(sectionPosition)
                            mMoved = true
                        }
                    }
                }
            }
        })
        // Header wrappers carry no data, so the name check ignores them; a brand with an empty
        // name is not returned either.
        mAdapter?.setOnItemClickListener { holder, item, position ->
            if (!item?.data?.name.isNullOrEmpty()) {
                val intent = Intent()
                intent.putExtra("BrandId", item?.data?.id)
                intent.putExtra("BrandName", item?.data?.name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        mBinding.cetSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit reloads with the untrimmed text; the version counter discards results
                // from earlier keystrokes.
                setData(s.toString())
            }
        })
        mBinding.cetSearch.setOnEditorActionListener { _, actionId, _ ->
            // 点击键盘搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setData(mBinding.cetSearch.text.toString().trim())
            }
            // Returning false leaves the default handling of the editor action in place.
            false
        }
        // The loading state is cleared only by the load that gets applied.
        showLoading()
        setData()
    }

    /**
     * A null or empty keyword loads all brands.
     */
    fun setData(keyword: String? = null) {
        val version = ++mLoadVersion
        ioScope.launch {
            // A null response becomes an empty list, which still clears the adapter and the index
            // bar.
            var list = MainServiceProvider.getBrandData()?.list ?: arrayListOf()
            if (!keyword.isNullOrEmpty()) {
                // Case-sensitive substring match on the name.
                list = list.filter { it.name.contains(keyword) }.toMutableList()
            }
            // Sorting makes items with equal firstChar adjacent, so each section gets a single
            // header.
            val listSort = list.sortedBy { it.firstChar }.toMutableList()
            val wrapperList =
                arrayListOf<RcvSectionWrapper<String, BrandItem>>()
            val words = mutableSetOf<CharSequence>()
            // Example: first characters A, A, B give [A header, item, item, B header, item] and
            // words [A, B], kept in insertion order.
            listSort.forEach { item ->
                if (!words.contains(item.firstChar)) {
                    wrapperList.add(RcvSectionWrapper(true, item.firstChar, null))
                    words.add(item.firstChar)
                }
                wrapperList.add(RcvSectionWrapper(false, null, item))
            }
            mainScope.launch {
                // If setData is called again during the IO work or this delay, mLoadVersion no
                // longer matches and this stale result is dropped.
                delay(500)
                if (version != mLoadVersion) return@launch
                dismissLoading()
                mAdapter?.refreshDatas(wrapperList)
                mBinding.ibBrand.setTextArray(words.toMutableList())
            }
        }
    }
}
