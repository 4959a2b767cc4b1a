/*
 * Uploads an image part together with its category part through the goods repository.
 */
package com.talnonex.main.ui.mall.viewmodel

import okhttp3.MultipartBody

/**
 * The file part may be null and is passed straight to the repository.
 */
class UploadImageResponseCall(private val viewModel: GoodsViewModel,private val file: MultipartBody.Part?, private val category: MultipartBody.Part) {
    suspend operator fun invoke() = viewModel.goodsRepository.uploadImage(file,category)
}
