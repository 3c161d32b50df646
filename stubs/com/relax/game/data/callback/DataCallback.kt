// Stand-in for the maker's data callback (not served).
package com.relax.game.data.callback

import org.json.JSONObject

interface DataCallback {
    fun callback(back: JSONObject)
}
