/*
 * Holds one mutable metaInfo string that is null until set.
 */
package com.talnonex.common.model

data class RealnameInitBody(var metaInfo: String? = null)
