/*
 * Loads the activity list from ApiManager inside BaseViewModel's launchUI and publishes it through
 * one shared LiveData that callers observe. On failure, any error message is shown as a toast and
 * the value is set to null.
 */
package com.talnonex.main.ui.activity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.common.model.ActivityListData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.viewmodel.BaseViewModel

class ActivityViewModel : BaseViewModel() {

    val activityListData: MutableLiveData<ActivityListData> = MutableLiveData()

    fun getActivityList(): LiveData<ActivityListData> {
        launchUI(
            { errCode, errMsg ->
                if (!errMsg.isNullOrEmpty()) {
                    ToastUtils.showTips(errMsg)
                }
                // Observers receive null on failure, so they must treat null as a failed or empty
                // result.
                activityListData.value = null
            }
        ) {
            val response = ApiManager.api.getActivityList()
            activityListData.value = response?.data
        }
        // Returns the same LiveData on every call; the loaded value arrives later, when the
        // launched block sets it.
        return activityListData
    }
}
