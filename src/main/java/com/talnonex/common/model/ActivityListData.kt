/*
 * Holds a list of ActivityItem, empty by default.
 */
package com.talnonex.common.model

data class ActivityListData(val list: MutableList<ActivityItem> = mutableListOf())
