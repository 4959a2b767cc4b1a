/*
 * Wraps a list of AdvertiseItem entries, defaulting to an empty list.
 */
package com.talnonex.common.model

data class AdvertiseData(
  val list: List<AdvertiseItem> = ArrayList(),
)
