package com.talnonex.common.model

/**
 * 活动详情
 */
data class ActivityItem(
    val id: String = "",
    val outActivityId: String = "",
    val name: String = "",
    val activityCoverImg: String = "",
    val activityType: Int = 0,
    val status: Int = 0,
    val joinUserNum: Int = 0,
    val view: Int = 0,
    val startTime: String = "",
    val endTime: String = "",
    val activityUrl: String = ""
)
