/*
 * Shows the user's cart as a paged list where rows can be selected, have their quantity changed,
 * be deleted or go to order confirmation, with a running total of the selected rows. The click
 * handlers in initWidgetEvent change the adapter's items directly and then call CartViewModel. The
 * observers in initData take the view model's results to finish refresh or load-more, reconcile
 * rows and recompute the total through setPrice. mPage and mCartPosition are shared state: mPage
 * decides whether a result replaces or appends the list, and mCartPosition tells
 * updateShoppingCart which row to send. A row counts as purchasable only when it is selected,
 * realStock > 0 and productStatus == 1, and settlement, choose-all and the price all reuse that
 * filter.
 */
package com.talnonex.main.ui.cart

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.model.CartGoodsData
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.CartGoodsNumberEvent
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.ext.mainScope
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomClickListener
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.FragmentShoppingCartBinding
import com.talnonex.main.ui.cart.adapter.ShoppingCartAdapter
import com.talnonex.main.ui.cart.popup.UnderstockPopup
import com.talnonex.main.ui.cart.viewmodel.CartViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Describe: Shopping cart
 */
class ShoppingCartFragment(private val isActivity: Boolean = false) : BaseMvvmFragment<FragmentShoppingCartBinding, CartViewModel>() {

    /**
     * Index of the row whose quantity last changed, set by the reduce and add buttons and by
     * CartGoodsNumberEvent; updateShoppingCart reads it, so it must be set before that call.
     */
    private var mCartPosition: Int = 0

    /**
     * Created on first access and shared by the list, every click handler, setPrice and the
     * view-model observers, all of which index into its items.
     */
    private val mShoppingCartAdapter: ShoppingCartAdapter by lazy { ShoppingCartAdapter() }

    /**
     * Order matters: the adapter is attached in initWidgets before initWidgetEvent registers its
     * handlers, and the LiveData subscriptions come last.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initWidgets()
        initWidgetEvent()
        initLiveData()
    }

    /**
     * Both branches build the same list and empty-state view; they differ only in the title bar's
     * top padding, which is zero when isActivity is true and the status-bar height otherwise,
     * while setLeftVisible follows isActivity.
     */
    private fun initWidgets() {
        if (isActivity) {
            mBinding?.run {
                titleBar.setPadding(0, 0, 0, 0)
                titleBar.setLeftVisible(isActivity)
                rvShoppingCart.layoutManager = LinearLayoutManager(requireContext())
                rvShoppingCart.adapter = mShoppingCartAdapter
                // Enabling the state view lets the adapter show the empty-data view whenever its
                // item list is empty.
                mShoppingCartAdapter.isStateViewEnable = true
                mShoppingCartAdapter.stateView = EmptyDataView(requireContext()).setText("去添加点商品吧")
            }
        } else {
            mBinding?.run {
                titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(requireContext()), 0, 0)
                titleBar.setLeftVisible(isActivity)
                rvShoppingCart.layoutManager = LinearLayoutManager(requireContext())
                rvShoppingCart.adapter = mShoppingCartAdapter
                mShoppingCartAdapter.isStateViewEnable = true
                mShoppingCartAdapter.stateView = EmptyDataView(requireContext()).setText("去添加点商品吧")
            }
        }
    }

    private fun initWidgetEvent() {
        // Tapping a row, or its image, name or price below, opens the goods details route with
        // that row's productId.
        mShoppingCartAdapter.setOnDebouncedItemClick { adapter, view, position ->
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", mShoppingCartAdapter.items[position].productId)
                .navigation()
        }

        // The selection is sent to the server first, and the local flag flips only when the
        // observed result arrives; choose-all then becomes selected only if every row is selected.
        // Example: with two rows where only the first is selected, tapping the second sends its
        // cartId with true, after which both rows and choose-all are selected.
        mShoppingCartAdapter.addOnDebouncedChildClick(R.id.aivChoice) { adapter: BaseQuickAdapter<CartGoodsItem, *>, v1: View, position: Int ->
            showLoading()
            this.mViewModel.selectGoodsCart(mutableListOf(adapter.items[position].cartId), !adapter.items[position].isSelected).observe(this) {
                dismissLoading()
                adapter.items[position].isSelected = !adapter.items[position].isSelected
                adapter.notifyItemChanged(position)
                mBinding?.atvChoiceAll?.isSelected = mShoppingCartAdapter.items.all { it.isSelected }
                setPrice()
            }
        }

        // A quantity of 1 opens the delete confirmation instead of dropping to 0; otherwise the
        // count drops locally at once and updateShoppingCart sends it after its delay.
        mShoppingCartAdapter.addOnItemChildClickListener(R.id.aivReduce) { adapter, view12, position ->
            mCartPosition = position
            val cartGoodsItem = adapter.items[position]
            if (1 == cartGoodsItem.quantity) {
                delGoods(mCartPosition)
                return@addOnItemChildClickListener
            }
            cartGoodsItem.quantity = cartGoodsItem.quantity - 1
            adapter.notifyItemChanged(position)
            updateShoppingCart()
        }

        // No upper limit is checked here; stock is compared with quantity only at settlement.
        mShoppingCartAdapter.addOnItemChildClickListener(R.id.aivAdd) { adapter, view, position ->
            mCartPosition = position
            val cartGoodsItem = adapter.items[position]
            cartGoodsItem.quantity = cartGoodsItem.quantity + 1
            adapter.notifyItemChanged(position)
            updateShoppingCart()
        }

        mShoppingCartAdapter.addOnItemChildClickListener(R.id.atvDelete) { adapter: BaseQuickAdapter<CartGoodsItem, *>, v1: View, position: Int ->
            delGoods(position)
        }

        mShoppingCartAdapter.addOnItemChildClickListener(R.id.aivGoods) { adapter: BaseQuickAdapter<CartGoodsItem, *>, v1: View, position: Int ->
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", mShoppingCartAdapter.items[position].productId)
                .navigation()
        }
        mShoppingCartAdapter.addOnItemChildClickListener(R.id.atvGoodsName) { adapter: BaseQuickAdapter<CartGoodsItem, *>, v1: View, position: Int ->
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", mShoppingCartAdapter.items[position].productId)
                .navigation()
        }
        mShoppingCartAdapter.addOnItemChildClickListener(R.id.atvGoodsPrice) { adapter: BaseQuickAdapter<CartGoodsItem, *>, v1: View, position: Int ->
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", mShoppingCartAdapter.items[position].productId)
                .navigation()
        }

        // Refresh resets to page 1; load-more advances mPage before asking, and the cartGoodsData
        // observer steps it back if that load fails.
        val smartRefreshLayout = mBinding?.srlShoppingCart
        smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.getShoppingCartList(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                mViewModel.getShoppingCartList(mPage)
            }
        })

        // Settlement considers only purchasable rows. If any of them has a quantity above
        // realStock, nothing is submitted; instead an UnderstockPopup lists those rows, and its
        // confirm action lowers each to realStock and sends the new quantity. Example: quantity 5
        // with realStock 3 is listed and, on confirm, set to 3.
        mBinding?.atvSettleAccount?.onClick {
            val data = mViewModel.cartGoodsData.value
            val checkItem = data?.list?.filter { it.isSelected }
                ?.filter { it.realStock > 0 }
                ?.filter { 1 == it.productStatus }
                ?.toMutableList()
            if ((checkItem.isNullOrEmpty())) {
                ToastUtils.showTips("请选择要结算的商品")
            } else {
                val outOfStockList = mutableListOf<CartGoodsItem>()
                checkItem.forEach { cartGoodsItem ->
                    if (cartGoodsItem.realStock < cartGoodsItem.quantity) {
                        // The adapter position is stored on the item so the popup's callback can
                        // find its row again; indexOf matches by equals.
                        cartGoodsItem.originalPosition = mShoppingCartAdapter.items.indexOf(cartGoodsItem)
                        outOfStockList.add(cartGoodsItem)
                    }
                }
                if (outOfStockList.isNotEmpty()) {
                    val understockPopup = UnderstockPopup(requireContext())
                    understockPopup.setData(outOfStockList, object : OnCustomClickListener {
                        override fun onClick() {
                            outOfStockList.forEach {
                                // Update the data
                                mShoppingCartAdapter.items[it.originalPosition].quantity = it.realStock
                                mShoppingCartAdapter.notifyItemChanged(it.originalPosition)
                                // Each lowered quantity goes out as a separate request, and the
                                // observer body does nothing with the result.
                                mViewModel.updateGoodsCarts(
                                    mShoppingCartAdapter.items[it.originalPosition].cartId,
                                    mShoppingCartAdapter.items[it.originalPosition].quantity
                                ).observe(this@ShoppingCartFragment) {
                                }
                            }
                        }
                    })
                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(understockPopup)
                        .show()
                    return@onClick
                }
                // Only rows that passed all three filters and are within stock are wrapped into a
                // Parcelable and passed to order confirmation.
                val cart = CartGoodsData(checkItem)
                ARouter.getInstance().build("/cart/activity/order_confirm").withParcelable("shopping_cart_order_confirm", cart).navigation()
            }
        }

        // Choose-all toggles against the button's current state. It sends the cartIds of available
        // rows with the negated state; once the result arrives, it flips the button and sets every
        // adapter row, unavailable ones included, to the new state, while setPrice still counts
        // only available rows.
        mBinding?.atvChoiceAll?.onClick {
            showLoading()
            val availableProductList = mShoppingCartAdapter.items
                .filter { it.realStock > 0 }
                .filter { 1 == it.productStatus }
                .toMutableList()
            if ((availableProductList.isNullOrEmpty())) {
                ToastUtils.showTips("没有可选商品")
            }
            mViewModel.selectGoodsCart(availableProductList.map { productItem -> productItem.cartId }.toMutableList(), mBinding?.atvChoiceAll?.isSelected != true).observe(this) {
                dismissLoading()
                mBinding?.atvChoiceAll?.isSelected = mBinding?.atvChoiceAll?.isSelected != true
                mShoppingCartAdapter.items.forEach { it.isSelected = mBinding?.atvChoiceAll?.isSelected == true }
                mShoppingCartAdapter.notifyDataSetChanged()
                setPrice()
            }
        }

        // Registered on the activity window and removed in onDestroy; a keyboard height of 0 means
        // the keyboard has closed.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            if (it == 0) {
                // When the soft keyboard is hidden, move the focus to the total view
                mBinding?.total?.isFocusable = true
                // A view must be focusable in touch mode for requestFocus to take effect after a
                // touch.
                mBinding?.total?.isFocusableInTouchMode = true
                mBinding?.total?.requestFocus()
            }
        }
    }

    private fun initLiveData() {
        // runCatching wraps both subscriptions, so an exception from the first LiveDataBus.get
        // call skips the second instead of crashing.
        kotlin.runCatching {
            // The quantity of the selected product
            LiveDataBus.get("CartGoodsNumberEvent", CartGoodsNumberEvent::class.java)
                .observe(this) {
                    // The event names the row whose quantity changed, and storing it in
                    // mCartPosition lets updateShoppingCart send that row.
                    mCartPosition = it.position
                    updateShoppingCart()
                }

            // Already logged in
            LiveDataBus.get("Login", Boolean::class.java).observe(this) {
                // A login reloads the cart from the first page.
                mPage = 1
                mViewModel.getShoppingCartList(mPage)
            }
        }
    }

    /**
     * Current page: 1 means the next result replaces the list, and anything higher means it is
     * appended.
     */
    private var mPage = 1

    private fun updateShoppingCart() {
        // The item reference is captured before the delay, so the request always uses this item's
        // cartId even if mCartPosition changes meanwhile. Each call launches its own coroutine, so
        // three quick taps send three requests.
        val item = mShoppingCartAdapter.items[mCartPosition]
        if (item.quantity <= 0) {
            return
        }
        // The row's quantity is read after the 500 ms delay, so the update sends whatever
        // quantity that row holds when the delay ends.
        mainScope.launch {
            delay(500)
            // The loading indicator is closed by the updateGoodsCartData observer in initData.
            showLoading()
            mViewModel.updateGoodsCart(
                item.cartId,
                item.quantity
            )
        }
    }

    /**
     * The item is captured before the dialog opens, so confirming deletes that item's cartId. On
     * success, the row at the given position is removed and page 1 is reloaded; cancelling also
     * reloads page 1.
     */
    private fun delGoods(position: Int) {
        val item = mShoppingCartAdapter.items[position]
        val customConfirmPopup = CustomConfirmPopup(requireContext())
        customConfirmPopup.setData("确定删除该商品吗？", "")
        customConfirmPopup.setListener({
            showLoading()
            mViewModel.removeGoodsCart(mutableListOf(item.cartId)).observe(this) {
                // A null result stops here without removing the row or showing the toast.
                if (null == it) return@observe
                dismissLoading()
                mShoppingCartAdapter.removeAt(position)
                ToastUtils.showTips("删除商品成功")
                mPage = 1
                mViewModel.getShoppingCartList(mPage)
            }
        }, {
            // Cancel deleting
            mPage = 1
            mViewModel.getShoppingCartList(mPage)
        })
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(customConfirmPopup)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Every resume logs the cart_view analytics event; the reload below happens only for a
        // logged-in user.
        MobclickAgent.onEvent(requireContext(), "cart_view")
        LogUtil.e("MobclickAgent type:cart_view")
        if (LoginServiceProvider.isLogin()) {
            // The loading indicator is shown only on the first logged-in resume, tracked by
            // isFirst.
            if (isFirst) {
                showLoading()
                isFirst = false
            }
            mPage = 1
            mViewModel.getShoppingCartList(mPage)
        }
    }

    override fun initData() {
        // Any list error closes the loading indicator; no other handling happens here.
        mViewModel.errorListLiveData.observe(this) {
            dismissLoading()
        }
        mViewModel.cartGoodsData.observe(this) {
            dismissLoading()
            // A failed load-more is finished and its page step undone, so the next load-more asks
            // for the same page again; a failed refresh is finished.
            if (null == it) {
                if (mPage > 1) {
                    mBinding?.srlShoppingCart?.finishLoadMore(false)
                    mPage -= 1
                } else {
                    mBinding?.srlShoppingCart?.finishRefresh(false)
                }
                return@observe
            }

            // Page 1 replaces the adapter's list, and later pages append to it.
            if (mPage == 1) {
                mBinding?.srlShoppingCart?.finishRefresh()
                // Save the original quantity of each product
                it.list.forEach { item -> item.originalQuantity = item.quantity }
                mShoppingCartAdapter.submitList(it.list)
                // Load-more stays enabled only when the page returned exactly 100 rows. For
                // example, 100 rows allow another page, while 37 rows end paging.
                mBinding?.srlShoppingCart?.setEnableLoadMore(it.list.size == 100)

                val availableProductList = it.list
                    .filter { it.realStock > 0 }
                    .filter { 1 == it.productStatus }
                    .toMutableList()
                // On page 1, choose-all reflects only the available rows; after a load-more
                // (below), it checks every adapter row.
                mBinding?.atvChoiceAll?.isSelected = availableProductList.all { it.isSelected }
                // The bottom settlement bar is hidden while the cart is empty.
                mBinding?.clBottom?.visibility = if (it.list.isEmpty()) View.GONE else View.VISIBLE
            } else {
                mBinding?.srlShoppingCart?.finishLoadMore()
                // Save the original quantity of each product
                it.list.forEach { item -> item.originalQuantity = item.quantity }
                mShoppingCartAdapter.addAll(it.list)
                mBinding?.atvChoiceAll?.isSelected = mShoppingCartAdapter.items.all { it.isSelected }
            }
            setPrice()
        }

        // The result is applied to the row whose update it answers (updateGoodsCartId), even when
        // another row has changed since. A null result means the update failed and the row falls
        // back to originalQuantity; otherwise the new quantity becomes the baseline for the next
        // rollback.
        mViewModel.updateGoodsCartData.observe(this) {
            dismissLoading()
            // The row is found by updateGoodsCartId, not by mCartPosition, so a reply lands on the
            // row whose update it answers.
            val position = mShoppingCartAdapter.items.indexOfFirst { item -> item.cartId == mViewModel.updateGoodsCartId }
            if (null == it) {
                // error
                mShoppingCartAdapter.items[position].quantity = mShoppingCartAdapter.items[position].originalQuantity
                mShoppingCartAdapter.notifyItemChanged(position)
            } else {
                // success
                mShoppingCartAdapter.items[position].originalQuantity = mShoppingCartAdapter.items[position].quantity
            }
            setPrice()
        }
    }

    /**
     * Sums productPrice × quantity as a Long over purchasable rows, then shows the result through
     * PriceUtils.convertPrice. Example: prices 1299 and 500 with quantities 2 and 1 give 3098.
     */
    private fun setPrice() {
        var total = 0L
        mShoppingCartAdapter.items.filter { it.isSelected }
            .filter { it.realStock > 0 }
            .filter { 1 == it.productStatus }
            .forEach {
                total += (it.productPrice * it.quantity)
            }
        // The span rebuilds the total text on each call and loads the font from assets every time.
        SpanUtils.with(mBinding?.atvTotal)
            .append(PriceUtils.getInstance().convertPrice(total)).setFontSize(20, true).setTypeface(
                Typeface.createFromAsset(requireContext().assets, "fonts/D_DIN_PRO_Bold.otf")
            )
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in initWidgetEvent, using the same activity
        // window.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }
}
