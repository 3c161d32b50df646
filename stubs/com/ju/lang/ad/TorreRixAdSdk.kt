// Stand-in for the ad SDK (not rebuilt): a behaviour trigger is written to the log.
package com.ju.lang.ad

import android.util.Log

class TorreRixAdSdk private constructor() {
    companion object {
        private val instance = TorreRixAdSdk()

        @JvmStatic
        fun getInstance() = instance
    }

    fun triggerBehavior(behavior: Int, value: String) {
        Log.i("TorreRixAdSdk", "triggerBehavior $behavior $value")
    }
}
