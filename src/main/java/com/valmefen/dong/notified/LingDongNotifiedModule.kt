package com.valmefen.dong.notified

import android.app.Activity

/** The module's notification side; it knows the app's launch page. */
class LingDongNotifiedModule private constructor() {
    /**
     * Set by LingDongSdk.init; reading it earlier throws.
     */
    lateinit var launchClazz: Class<out Activity>

    companion object {
        private val instance = LingDongNotifiedModule()

        @JvmStatic
        fun getInstance() = instance
    }
}
