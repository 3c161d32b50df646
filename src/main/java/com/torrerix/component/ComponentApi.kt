package com.torrerix.component

import com.relax.game.utils.net.GameNetSdk

/**
 * Reads GameNetSdk.host on every call; nothing is cached here.
 */
object ComponentApi {
    /** The service host the app is configured with. */
    fun getHost(): String = GameNetSdk.host
}
