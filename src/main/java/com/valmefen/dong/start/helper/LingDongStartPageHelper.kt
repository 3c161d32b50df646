package com.valmefen.dong.start.helper

import android.content.Intent
import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.utils.LingDongLocalDataUtil

/** Picks the page the launcher opens. */
object LingDongStartPageHelper {
    /**
     * The configured outside page at the configured position, when outside pages are the default
     * start; null for the app's own launch page.
     */
    fun getOutsideActivityIntent(): Intent? {
        if (!LingDongLocalDataUtil.defaultOutsideActivity) return null
        // The stored value is a JSON array of class names. A missing array or an out-of-range
        // position gives the app's own launch page.
        val pages = Gson().fromJson(LingDongLocalDataUtil.outsideActivityData, Array<String>::class.java) ?: return null
        val page = pages.getOrNull(LingDongLocalDataUtil.jumpOutsideActivityPosition) ?: return null
        return Intent().setClassName(LingDongSdk.getApplication(), page)
    }
}
