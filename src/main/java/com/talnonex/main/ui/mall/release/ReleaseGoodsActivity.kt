/*
 * Runs the screen for listing a new goods item or editing an existing one, chosen by whether a
 * "product_id" extra is present. Form input is written into the view model's releaseGoodsBody,
 * which is the request later sent by releaseGoods or editGoods. In edit mode, getGoodsData fills
 * that body and the views, then asks for the category's attribute definitions, whose reply marks
 * the saved options as selected. Pressing release validates the form, may check the price with the
 * server, uploads local images one at a time, then submits. Images pass through a gallery picker
 * and a description screen before they return to the grid.
 */
package com.talnonex.main.ui.mall.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.GlideEngine
import com.luck.picture.lib.utils.MSandboxFileEngine
import com.lxj.xpopup.XPopup
import com.talnonex.common.R
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.model.Attribute
import com.talnonex.common.model.AttributeListData
import com.talnonex.common.model.CategoryAttributeItem
import com.talnonex.common.model.CategoryItem
import com.talnonex.common.model.GoodsImage
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomClickLongListener
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.interfaces.OnPositionPickedListener
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.framework.utils.getColorFromResource
import com.talnonex.main.databinding.ActivityReleaseGoodsBinding
import com.talnonex.main.ui.mall.adapter.ReleaseGoodsAttributeAdapter
import com.talnonex.main.ui.mall.adapter.UploadImageAdapter
import com.talnonex.main.ui.mall.adapter.UploadImageDefaultAdapter
import com.talnonex.main.ui.mall.custom.CategoryPicker
import com.talnonex.main.ui.mall.popup.GoodsConditionPopup
import com.talnonex.main.ui.mall.popup.GoodsLaunchConfirmPopup
import com.talnonex.main.ui.mall.popup.GoodsSellingPricePopup
import com.talnonex.main.ui.mall.release.recyclerview.DragCallback
import com.talnonex.main.ui.mall.viewmodel.GoodsViewModel
import java.io.File
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ReleaseGoodsActivity : BaseMvvmActivity<ActivityReleaseGoodsBinding, GoodsViewModel>() {

    /**
     * Empty means a new listing; any other value switches the screen into edit mode, loads that
     * product and stops the brand from being changed.
     */
    private var mProductId = ""
    /**
     * Holds only categories flagged open, and each one's children are also reduced to open ones,
     * so picker indices point into this filtered list.
     */
    private var mCategoryList: List<CategoryItem>? = arrayListOf()
    /**
     * These four values preselect the category picker; the goodsData observer sets them from the
     * product's saved category.
     */
    private var mFirstIndex = 0
    private var mSecondIndex = 0
    private var mFirstName = ""
    private var mSecondName = ""
    /**
     * Built on the first click and kept afterwards, so the indices and names passed to it are the
     * ones in effect at that moment.
     */
    private var mCategoryPicker: CategoryPicker? = null

    /**
     * Attribute definitions for the current category. Each option's isSelect flag is the selection
     * state that isComplete reads back when it builds the request.
     */
    private val mCategoryAttributeList = mutableListOf<CategoryAttributeItem>()
    private val mReleaseGoodsAttributeAdapter by lazy { ReleaseGoodsAttributeAdapter() }

    /**
     * Image list shared by the grid adapter, the upload loop and the description screen; entries
     * whose url starts with "http" are already on the server.
     */
    private var mUploadImageList = arrayListOf<GoodsImage>()
    private val mUploadImageAdapter by lazy { UploadImageAdapter() }
    /**
     * Index of the image that uploadImage is handling; releaseSubmit resets it to 0 before each
     * run.
     */
    private var mUploadImageNumber = 0

    /**
     * Puts the image adapter first and the "add image" tile adapter after it, so the tile can be
     * removed when 9 images are present and added back below that.
     */
    private val concatAdapter by lazy { ConcatAdapter() }
    private val mUploadImageDefaultAdapter by lazy { UploadImageDefaultAdapter() }

    /**
     * Price in hundredths of the shown amount: BigDecimal.valueOf(1990, 2) gives "19.9" for the
     * popup.
     */
    private var userInputValue: Long? = null
    private var defaultPrice: Long? = null   // 商品默认价格，用来判断价格有没有编辑过

    // 编辑图片
    private val imageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The description screen returns the whole edited list under the same
                // "upload_image" key it received.
                val parcelableArrayListExtra =
                    result.data?.getParcelableArrayListExtra<GoodsImage>("upload_image")

                // An empty or missing list leaves the current images untouched, so backing out of
                // the screen loses nothing.
                if (!parcelableArrayListExtra.isNullOrEmpty()) {
                    mUploadImageList = parcelableArrayListExtra
                    mUploadImageAdapter.list = mUploadImageList
                    // The add tile is shown only below the limit of 9, and this runs whatever the
                    // result code, so a cancelled edit still leaves the grid right.
                    if (mUploadImageList.size < 9) {
                        concatAdapter.addAdapter(mUploadImageDefaultAdapter)
                    } else {
                        concatAdapter.removeAdapter(mUploadImageDefaultAdapter)
                    }
                }
            } else {
                if (mUploadImageList.size < 9) {
                    concatAdapter.addAdapter(mUploadImageDefaultAdapter)
                } else {
                    concatAdapter.removeAdapter(mUploadImageDefaultAdapter)
                }
            }
        }

    private val brandLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra leaves the brand as an empty string, which isComplete then
                // rejects with the "select a brand" tip.
                mViewModel.releaseGoodsBody.value?.apply {
                    brandId = result.data?.getStringExtra("BrandId") ?: ""
                }
                mBinding.atvGoodsBrand.text = result.data?.getStringExtra("BrandName") ?: ""
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives an empty id, so the screen starts as a new listing.
        mProductId = intent?.getStringExtra("product_id") ?: ""
        val quickGridLayoutManager = QuickGridLayoutManager(this, 4)

        concatAdapter.addAdapter(mUploadImageAdapter)
        concatAdapter.addAdapter(mUploadImageDefaultAdapter)
        mBinding.rvUploadImage.layoutManager = quickGridLayoutManager
        mBinding.rvUploadImage.adapter = concatAdapter
        // DragCallback is given only the image adapter, so dragging reorders uploaded images and
        // not the add tile.
        val touchHelper = ItemTouchHelper(DragCallback(mUploadImageAdapter))
        touchHelper.attachToRecyclerView(mBinding.rvUploadImage)

        mBinding.rvGoodsAttribute.layoutManager = LinearLayoutManager(this)
        mBinding.rvGoodsAttribute.adapter = mReleaseGoodsAttributeAdapter

        // A null category source leaves mCategoryList null, and the category click then does
        // nothing.
        mCategoryList = MainServiceProvider.getCategoryData()
            ?.list?.filter { it.isOpen }?.toMutableList()
        mCategoryList?.forEach {
            it.children =
                it.children.filter { it.isOpen }.toMutableList()
        }


        initListener()
        initAgreement()

        // Loading starts here and is dismissed by the goodsData or errorListLiveData observer in
        // initData. The brand texts are greyed out because the brand click handler ignores taps in
        // edit mode.
        if (mProductId.isNotEmpty()) {
            showLoading()
            mViewModel.getGoodsData(mProductId)
            mBinding.goodsBrand.setTextColor(ColorUtils.getColor(R.color.color_999999))
            mBinding.atvGoodsBrand.setTextColor(ColorUtils.getColor(R.color.color_999999))
        }
    }

    override fun initData() {
        super.initData()

        // Any reported error hides the loading dialog, so a failed load or upload does not leave
        // it on screen.
        mViewModel.errorListLiveData.observe(this) {
            dismissLoading()
        }
        mViewModel.categoryAttributeData.observe(this) { categoryData ->

            mBinding.rvGoodsAttribute.isGone = categoryData.isNullOrEmpty()
            mCategoryAttributeList.clear()
            if (!categoryData.isNullOrEmpty()) {
                mCategoryAttributeList.addAll(categoryData)
            }

            // 编辑商品时进来需要设置默认选中属性
            if (mProductId.isNotEmpty()) {
                // releaseGoodsBody.attributes must already be filled when this runs; the goodsData
                // observer sets them before it calls getCategoryAttribute. Category picks clear
                // them first, so only edit-mode loads preselect anything.
                mViewModel.releaseGoodsBody.value?.apply {
                    attributes?.forEach { attribute ->
                        mCategoryAttributeList.forEach { categoryAttributeItem ->
                            if (attribute.attributeId == categoryAttributeItem.attributeId) {
                                // Each saved attribute's value holds a JSON array of label/value
                                // pairs. An option is marked selected when its value equals any
                                // entry, so a saved array with values "a" and "c" selects both of
                                // those options.
                                categoryAttributeItem.optionValueList.forEach { optionValue ->
                                    GsonUtils.fromJson(
                                        attribute.value,
                                        Array<AttributeListData>::class.java
                                    ).forEach { tempAttributeListData ->
                                        if (optionValue?.value == tempAttributeListData.value) {
                                            optionValue?.isSelect = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            mReleaseGoodsAttributeAdapter.submitList(mCategoryAttributeList)
        }

        // Copies the loaded product into releaseGoodsBody and the matching views. The attribute
        // request at the end must come after attributes are set so the attribute observer can mark
        // saved options.
        mViewModel.goodsData.observe(this) {
            dismissLoading()
            mViewModel.releaseGoodsBody.value?.apply {
                imageList = it?.imageList ?: arrayListOf()
            }

            mViewModel.releaseGoodsBody.value?.apply {
                id = it?.id ?: ""
            }

            mViewModel.releaseGoodsBody.value?.apply {
                name = it?.name ?: ""
            }
            mBinding.cetGoodsName.setText(it?.name)

            mViewModel.releaseGoodsBody.value?.apply {
                description = it?.description ?: ""
            }

            mBinding.cetGoodsDescription.setText(it?.description)

            mViewModel.releaseGoodsBody.value?.apply {
                categoryId = it?.categoryId ?: ""
            }
            mViewModel.releaseGoodsBody.value?.apply {
                brandId = it?.brandInfo?.id ?: ""
            }
            mBinding.atvGoodsBrand.text = it?.brandInfo?.name

            mBinding.atvCategory.text = it?.categoryName
            mViewModel.releaseGoodsBody.value?.apply {
                conditionId = it?.conditionInfo?.id.orEmpty()
            }
            mBinding.atvCondition.text = it?.conditionInfo?.name

            // 拉取参数和下拉列表的id项重合
            it?.attributeList?.forEach { attrItem ->
                attrItem.id = attrItem.attributeId
            }
            mViewModel.releaseGoodsBody?.value?.apply {
                attributes = it?.attributeList?.toMutableList() ?: mutableListOf()
            }

            // When stock is 0 the price is not prefilled and defaultPrice stays null, so releasing
            // asks for a new price and the price check with the server runs first.
            // releaseAndEditGoods also treats stock 0 as a new release instead of an edit.
            if (it?.stock != 0) {
                mBinding.titleBar.setMiddleText("编辑商品")

                mViewModel.releaseGoodsBody?.value?.apply {
                    sellPrice = it?.sellPrice ?: 0L
                }
                // PriceUtils formats the stored price; unlike the picker callback at 404, no "¥"
                // prefix is added here.
                mBinding.atvSellingPrice.text = PriceUtils.getInstance()
                    .convertPrice(it?.sellPrice ?: 0).toString()
                // Keeping both equal marks the price as unchanged; the release button compares
                // them to decide whether the server check is needed.
                userInputValue = it?.sellPrice
                defaultPrice = it?.sellPrice

            }

            // 图片列表
            mUploadImageList = it?.imageList ?: arrayListOf()
            // The adapter gets the same list object that uploadImage walks and rewrites, so upload
            // results are reflected in the list the adapter holds.
            mUploadImageAdapter.list = mUploadImageList
            if (mUploadImageList.size < 9) {
                concatAdapter.addAdapter(mUploadImageDefaultAdapter)
            } else {
                concatAdapter.removeAdapter(mUploadImageDefaultAdapter)
            }

            mViewModel.getCategoryAttribute(mViewModel.releaseGoodsBody.value?.categoryId)

            // Finds the picker start position from the saved categoryId. A top-level match sets
            // only the first index, while a child match sets both. For example, a child at
            // position 2 under parent 1 gives first index 1 and second index 2.
            mCategoryList?.forEachIndexed { index, categoryItem ->
                if (categoryItem.id == it?.categoryId) {
                    mFirstIndex = index
                    mFirstName = categoryItem.name ?: ""
                }
                if (categoryItem.children?.isNotEmpty() == true) {
                    categoryItem.children.orEmpty()
                        .forEachIndexed { index2, categoryLeavesItem ->
                            if (categoryLeavesItem.id == it?.categoryId) {
                                mFirstIndex = index
                                mFirstName = categoryItem.name ?: ""
                                mSecondIndex = index2
                                mSecondName = categoryLeavesItem.name ?: ""
                            }
                        }
                }
            }

        }
    }

    private fun initListener() {
        mBinding.cetGoodsName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The trimmed text goes into releaseGoodsBody, so whitespace alone counts as an empty
            // name in isComplete.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.releaseGoodsBody.value?.apply {
                    name = s.toString().trim()
                }
            }
        })
        mBinding.cetGoodsDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.releaseGoodsBody.value?.apply {
                    description = s.toString().trim()
                }
            }
        })

        mBinding.atvCategory.onClick {
            if (!mCategoryList.isNullOrEmpty()) {
                if (mCategoryPicker == null) {
                    mCategoryPicker = CategoryPicker(
                        this,
                        mCategoryList,
                        mFirstIndex,
                        mFirstName,
                        mSecondIndex,
                        mSecondName
                    )
                }
                mCategoryPicker?.topLineView?.isVisible = false
                mCategoryPicker?.setOnPositionPickedListener(object : OnPositionPickedListener {
                    override fun onPositionPicked(
                        firstIndex: Int,
                        secondIndex: Int,
                        thirdIndex: Int
                    ) {
                        // A top-level category with no children is a leaf and is used directly;
                        // otherwise the child at secondIndex supplies the id and the label becomes
                        // "parent-child".
                        if (mCategoryList?.get(firstIndex)?.children.isNullOrEmpty()) {
                            mBinding.atvCategory.text = mCategoryList?.get(firstIndex)?.name.toString()
                            mViewModel.releaseGoodsBody.value?.apply {
                                categoryId = mCategoryList?.get(firstIndex)?.id ?: ""
                            }
                        } else {
                            mBinding.atvCategory.text =
                                mCategoryList?.get(firstIndex)?.name + "-" + mCategoryList?.get(
                                    firstIndex
                                )?.children?.get(secondIndex)?.name
                            mViewModel.releaseGoodsBody.value?.apply {
                                categoryId =
                                    mCategoryList?.get(firstIndex)?.children?.get(secondIndex)?.id
                                        ?: ""
                            }
                        }

                        // Attributes picked for the old category are dropped before the new
                        // definitions load, so they are neither preselected nor submitted.
                        mViewModel.releaseGoodsBody?.value?.attributes?.clear()
                        mViewModel.getCategoryAttribute(mViewModel.releaseGoodsBody.value?.categoryId)
                    }
                })
                mCategoryPicker?.show()
            }
        }

        // 选择品牌
        mBinding.atvGoodsBrand.onClick {
            // Taps do nothing in edit mode, so the brand stays as loaded.
            if (mProductId.isEmpty()) {
                // 商品一但发布，品牌不可再编辑
                brandLauncher.launch(Intent(this, SelectBrandActivity::class.java))
            }
        }

        // 选择商品成色
        mBinding.atvCondition.onClick {
            val popup = GoodsConditionPopup(this)
            popup.setData(
                mBinding.atvCondition.text.toString(),
                object : OnCustomSelectListener {
                    // The condition list is built the same way here, keeping only available
                    // entries, and position indexes into that filtered list.
                    override fun onSelect(position: Int) {
                        val conditionList =
                            MainServiceProvider.getConditionData()?.list?.filter { it.isAvailable }
                                ?.toMutableList() ?: mutableListOf()
                        if (conditionList.isNotEmpty() && conditionList.size >= position) {
                            mViewModel.releaseGoodsBody.value?.apply {
                                conditionId = conditionList[position].id
                            }
                            mBinding.atvCondition.text = conditionList[position].name
                        }
                    }
                }
            )
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        }

        // 选择商品售价
        mBinding.atvSellingPrice.onClick {
            // The price popup takes the category id, so a category must be chosen first.
            if (mViewModel.releaseGoodsBody.value?.categoryId.isNullOrEmpty()) {
                ToastUtils.showTips("请先选择类目，再填写售价")
            } else {
                val popup = GoodsSellingPricePopup(this)
                popup.setData(
                    userInputValue?.let { BigDecimal.valueOf(it, 2).stripTrailingZeros().toPlainString() } ?: "",
                    mViewModel.releaseGoodsBody.value?.categoryId ?: "",
                    mViewModel,
                    object : OnCustomClickLongListener {
                        // The new price goes into userInputValue, releaseGoodsBody and goodsData.
                        // Once it differs from defaultPrice, release skips the server check;
                        // checkGoodsLauncher also reads goodsData's price when goodsData exists.
                        override fun onClick(sellingPrice: Long) {
                            userInputValue = sellingPrice
                            mBinding.atvSellingPrice.text =
                                "¥" + PriceUtils.getInstance().convertPrice(userInputValue ?: 0)

                            mViewModel.releaseGoodsBody.value?.apply {
                                this.sellPrice = sellingPrice
                            }
                            mViewModel.goodsData.value?.apply {
                                this.sellPrice = sellingPrice
                            }
                        }
                    }
                )
                XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
            }
        }

        // The grid's list is the same mutable list, so removing here and refreshing updates it in
        // place.
        mUploadImageAdapter.addonDeletedChildClick { _, _, position ->
            mUploadImageList.removeAt(position)
            mUploadImageAdapter.notifyDataSetChanged()
            // The add tile is removed only when there are 9 images, so the count dropping from 9
            // to 8 is when it needs to be added back.
            if (mUploadImageAdapter.list.size == 8) {
                concatAdapter.addAdapter(mUploadImageDefaultAdapter)
            }
        }

        // The description screen gets the full list plus the tapped index; its result returns
        // through imageLauncher.
        mUploadImageAdapter.addOnAddDescClick { _, _, position ->
            val intent = Intent(this, GoodsImageDescriptionActivity::class.java)
                .apply {
                    putExtra("position", position)
                    putParcelableArrayListExtra("upload_image", mUploadImageList)
                }
            imageLauncher.launch(intent)
        }

        mBinding.atvRelease.onClick {
            // This check must stay first: uploadImage reads index 0 without a bounds check.
            if (mUploadImageList.isEmpty()) {
                ToastUtils.showTips("请选择需要上传的商品图片")
                return@onClick
            }
            // The server price check runs when the product has no prior price (new listing, or a
            // stock-0 load), a price of 0, or an unchanged price. An edited price goes straight to
            // submission.
            if (isComplete()) {
                // 判断是编辑商品还是新增商品
                if (defaultPrice == null || 0L == defaultPrice || defaultPrice == userInputValue) {
                    checkGoodsLauncher {
                        releaseSubmit()
                    }
                } else {
                    // 价格有编辑，直接发布
                    releaseSubmit()
                }
            }


        }

        // Picks up to 9 minus the current count, for example 3 when 6 images exist, since 9 is the
        // grid limit.
        mUploadImageDefaultAdapter.setOnItemClickListener { _, _, _ ->
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9 - mUploadImageAdapter.list.size)
                .setSandboxFileEngine(MSandboxFileEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // New local paths are appended after the existing images, and the combined
                        // list goes to the description screen; nothing changes in mUploadImageList
                        // until imageLauncher gets the result.
                        val list = ArrayList<GoodsImage>()
                        if (mUploadImageList.isNotEmpty()) {
                            list.addAll(mUploadImageList)
                        }
                        result.forEach {
                            list.add(
                                GoodsImage(
                                    url = it.realPath
                                )
                            )
                        }

                        val intent = Intent(
                            this@ReleaseGoodsActivity,
                            GoodsImageDescriptionActivity::class.java
                        )
                            .apply {
                                putParcelableArrayListExtra("upload_image", list)
                            }
                        imageLauncher.launch(intent)
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    /**
     * Restarts the upload loop from the first image. Already uploaded entries start with "http"
     * and are skipped, so pressing release again after a failure does not upload them twice.
     */
    private fun releaseSubmit() {
        showLoading()
        mUploadImageNumber = 0
        uploadImage()
    }

    /**
     * Asks the server to check the price before onConfirm runs. Code 0 continues at once, and 1003
     * shows the returned data in a confirm popup that continues only on confirm. Any other code
     * shows a "reset the price" dialog whose buttons do nothing, so nothing is submitted; 1005
     * picks the "price expired" message and the rest the "service fee changed" one.
     */
    private fun checkGoodsLauncher(onConfirm: () -> Unit) {
        mViewModel.getSellingPrice(
            price = if (mViewModel.goodsData.value != null) {
                mViewModel.goodsData.value?.sellPrice
            } else {
                userInputValue
            }.toString(),
            categoryId = mViewModel.goodsData.value?.categoryId ?: mViewModel.releaseGoodsBody.value?.categoryId ?: "",
            productId = mViewModel.goodsData.value?.id
        ){}?.observe(this){
            when(it?.validateSubmitErrorCode){
                0 -> onConfirm()
                1003 ->{
                    val goodsLaunchConfirmPopup = GoodsLaunchConfirmPopup(this)
                    goodsLaunchConfirmPopup.data = it
                    goodsLaunchConfirmPopup.setOnConfirmListener {
                        onConfirm()
                    }
                    goodsLaunchConfirmPopup.confirmText = "确认发布"
                    XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asCustom(goodsLaunchConfirmPopup)
                        .show()
                }else ->{
                    val customConfirmPopup = CustomConfirmPopup(this)
                    val title = if (it?.validateSubmitErrorCode == 1005) "商品售价已失效，请重新编辑价格!" else "服务费已发生变更，请重新编辑价格!"
                    customConfirmPopup.setData("请重设价格", title)
                    customConfirmPopup.setListener({}, {})
                    XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asCustom(customConfirmPopup)
                        .show()
                }
            }
        }
    }

    /**
     * Each step waits for its upload response before moving to the next index, so images are
     * uploaded one at a time and keep their order.
     */
    private fun uploadImage() {
        // Walks the image list by index, starting from mUploadImageNumber, and calls
        // releaseAndEditGoods once the last index is reached. A server URL (http or https) counts as
        // already uploaded and is skipped. For example, with three images where only the first is
        // remote, index 0 is skipped, 1 and 2 are uploaded, and the goods are submitted after
        // index 2. The release handler refuses an empty list, so index 0 always exists.
        if (mUploadImageList[mUploadImageNumber].url.startsWith("http")) {
            // 不能重复上传已有图片
            if (mUploadImageNumber == (mUploadImageList.size - 1)) {
                // 已完成所有图片上传
                releaseAndEditGoods()
            } else {
                mUploadImageNumber++
                uploadImage()
            }
        } else {
            // Local entries hold a file path from the picker's realPath. The request sends the
            // file as the "file" part and a "category" field of "0".
            val file = File(mUploadImageList[mUploadImageNumber].url)
            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val typeBody = MultipartBody.Part.createFormData("category", "0")
            if (file.isFile) {
                mViewModel.uploadImage(filePart, typeBody).observe(this) {
                    // Replacing the path with the server URL makes this image count as uploaded on
                    // any later run.
                    mUploadImageList[mUploadImageNumber].url = it.fullUrl

                    if (mUploadImageNumber == (mUploadImageList.size - 1)) {
                        // 已完成所有图片上传
                        releaseAndEditGoods()
                    } else {
                        mUploadImageNumber++
                        uploadImage()
                    }
                }
            } else {
                // A missing file stops the loop without submitting. Later images are not touched,
                // and the images already uploaded keep their new URLs.
                dismissLoading()
                ToastUtils.showTips("图片文件不存在，请重新选择")
            }
        }
    }

    private fun releaseAndEditGoods() {
        // Only this point puts the final URLs into the request, after every entry has been
        // uploaded.
        mViewModel.releaseGoodsBody.value?.imageList = mUploadImageList

        // Edit is used only for an existing product whose loaded stock is not 0; otherwise the
        // body, with the id copied from the loaded goods, is sent through releaseGoods. Both paths
        // post true on "EditGoods" and then close the screen.
        if (mProductId.isNotEmpty() && mViewModel.goodsData.value?.stock != 0) {
            mViewModel.editGoods().observe(this) {
                dismissLoading()
                LiveDataBus.get("EditGoods").post(true)
                finish()
            }
        } else {
            mViewModel.releaseGoods().observe(this) {
                dismissLoading()
                ToastUtils.showTips("发布成功")
                LiveDataBus.get("EditGoods").post(true)
                finish()
            }
        }

    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a tip: name, brand,
     * category, price, required attributes, condition, then a minimum price.
     */
    private fun isComplete(): Boolean {
        if (mViewModel.releaseGoodsBody.value?.name.isNullOrEmpty()) {
            ToastUtils.showTips("请输入商品名称")
            return false
        }
        if (mViewModel.releaseGoodsBody.value?.brandId.isNullOrEmpty()) {
            ToastUtils.showTips("请选择品牌")
            return false
        }
        if (mViewModel.releaseGoodsBody.value?.categoryId.isNullOrEmpty()) {
            ToastUtils.showTips("请选择类目")
            return false
        }
        // A new listing's price is null until the price popup sets it, which this check catches
        // before the minimum-price check treats null as 0.
        if (mViewModel.releaseGoodsBody.value?.sellPrice == null) {
            ToastUtils.showTips("请填写售价")
            return false
        }

        // Each required attribute needs at least one selected option; the tip names the first
        // attribute that has none.
        mCategoryAttributeList.forEach {
            if (it.isRequired) {
                if (it.optionValueList.none { option -> option?.isSelect == true }) {
                    ToastUtils.showTips("请选择${it.attributeName}")
                    return false
                }
            }
        }

        if (mViewModel.releaseGoodsBody.value?.conditionId.isNullOrEmpty()) {
            ToastUtils.showTips("请选择成色")
            return false
        }

        mViewModel.releaseGoodsBody.value?.apply {
            // 1000 in hundredths is 10.00, matching the ¥10 minimum in the tip; 999 is refused.
            if ((sellPrice ?: 0) < 1000) {
                ToastUtils.showTips("售价过低，请填写￥10以上金额")
                return false
            }
        }

        // 构造商品参数
        mViewModel.releaseGoodsBody.value?.attributes?.clear()
        mCategoryAttributeList.forEach {
            val attributeData = mutableListOf<AttributeListData>()
            var isChecked = false
            it.optionValueList.forEach { option ->
                if (option?.isSelect == true) {
                    isChecked = true
                    attributeData.add(AttributeListData(option.label, option.value))
                }
            }
            if (isChecked) {
                mViewModel.releaseGoodsBody.value?.attributes?.add(
                    Attribute(it.attributeId, it.attributeName, attributeData)
                )
            }
        }
        return true
    }

    private fun initAgreement() {
        try {
            // LinkMovementMethod is needed for the ClickableSpan below to get taps.
            mBinding.atvSellerServiceAgreement.movementMethod = LinkMovementMethod.getInstance()

            val spannableStringBuilder =
                SpannableStringBuilder("发布即表示同意《卖家服务协议》。")

            // 设置点击事件
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                // Setting the highlight to transparent stops the tap from leaving a coloured
                // background on the link.
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                    MainServiceProvider.toWebview(
                        this@ReleaseGoodsActivity,
                        url = BASE_WEB_URL + "seller-service-agreement",
                        title = "卖家服务协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(R.color.orange) // 更改字体颜色
                    ds.isUnderlineText = false // 关闭下划线
                    ds.clearShadowLayer() // 关闭阴影
                }
            },
                spannableStringBuilder.indexOf("《卖家服务协议》"),
                spannableStringBuilder.indexOf("《卖家服务协议》") + "《卖家服务协议》".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.atvSellerServiceAgreement.setText(
                spannableStringBuilder,
                TextView.BufferType.SPANNABLE
            )
        } catch (e: Exception) {
            // On any failure the same sentence is shown as plain text without the link.
            LogUtil.e(e)
            mBinding.atvSellerServiceAgreement.text =
                "发布即表示同意《卖家服务协议》。"
        }
    }
}
