// Stand-in for the maker's analytics (not served and not rebuilt): events go to the log.
package com.relax.game.business.util

import android.util.Log
import org.json.JSONObject

object SensorDataUtil {
    fun trackEvent(eventName: String, properties: JSONObject) {
        Log.i("SensorDataUtil", "$eventName $properties")
    }
}
