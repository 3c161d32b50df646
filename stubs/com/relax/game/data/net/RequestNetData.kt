// Stand-in for the maker's data request helper (not served): posts JSON to the configured service
// host through GameNetSdk and hands back the server's JSON answer.
package com.relax.game.data.net

import com.relax.game.data.callback.DataCallback
import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject

object RequestNetData {
    fun postRequest(params: JSONObject, callback: DataCallback) {
        GameNetSdk.post(GameNetSdk.host, params, object : GameNetSdk.HttpCallback {
            override fun onResponse(response: GameNetSdk.ResponseData) {
                val answer = runCatching { JSONObject(response.body) }.getOrNull()
                callback.callback(answer ?: JSONObject().put("code", response.code).put("msg", response.body))
            }

            override fun onError(response: GameNetSdk.ResponseData) {
                callback.callback(JSONObject().put("code", response.code).put("msg", response.body))
            }
        })
    }

    fun cancelPending() = GameNetSdk.cancelPending()
}
