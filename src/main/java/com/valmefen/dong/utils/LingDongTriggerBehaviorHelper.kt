package com.valmefen.dong.utils

import com.ju.lang.ad.TorreRixAdSdk
import unnamed.StringDecoder

/**
 * 触发Trigger行为
 */
object LingDongTriggerBehaviorHelper {


    // 触发激活行为
    fun triggerActiveBehavior() {
        if (!LingDongLocalDataUtil.hasTriggerActive()) {
            TorreRixAdSdk.getInstance().triggerBehavior(12594, StringDecoder.decode("dg=="))
            LingDongLocalDataUtil.setHasTriggerActive(true)
        }
    }


}
