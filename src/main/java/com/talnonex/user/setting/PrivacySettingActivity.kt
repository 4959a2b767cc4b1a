/*
 * Opens the system app-details settings from the privilege row. It also binds the for-you switch
 * to an int stored under "for_you" in the default MMKV instance.
 */
package com.talnonex.user.setting

import android.os.Bundle
import com.blankj.utilcode.util.PermissionUtils
import com.talnonex.framework.base.BaseDataBindActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.user.databinding.ActivityPrivacySettingBinding
import com.tencent.mmkv.MMKV

class PrivacySettingActivity:BaseDataBindActivity<ActivityPrivacySettingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.atvPrivilege.onClick(onClick = {
            PermissionUtils.launchAppDetailsSettings()
        })
        val otherSwitch = MMKV.defaultMMKV().decodeInt("for_you", -1)
        // A missing key decodes to -1, so the switch starts checked; only a stored 0 unchecks it.
        mBinding.forYouSwitch.isChecked = otherSwitch != 0
        // Each toggle writes 1 or 0, so after the first change the -1 default no longer applies.
        mBinding.forYouSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKV.defaultMMKV().encode("for_you", if (isChecked) 1 else 0)
        }
    }
}
