// Stand-in for the maker's business SDK (ads, sign-in, reporting; not served and not rebuilt):
// it keeps the configuration the app builds and hands the service host to GameNetSdk.
package com.relax.game.business.api

import android.app.Application
import android.content.Context
import android.util.Log
import com.relax.game.utils.net.GameNetSdk

object GameBusinessSdk {
    class Builder {
        val values = HashMap<String, Any?>()

        private fun set(key: String, value: Any?) = apply { values[key] = value }

        fun appName(value: String) = set("appName", value)
        fun productId(value: Int) = set("productId", value)
        fun versionName(value: String) = set("versionName", value)
        fun channel(value: String) = set("channel", value)
        fun subChannel(value: String) = set("subChannel", value)
        fun deviceId(value: String) = set("deviceId", value)
        fun gameType(value: Int) = set("gameType", value)
        fun platformType(value: Int) = set("platformType", value)
        fun gameTitle(value: String) = set("gameTitle", value)
        fun primaryAdTypes(value: List<String>) = set("primaryAdTypes", value)
        fun secondaryAdTypes(value: List<String>) = set("secondaryAdTypes", value)
        fun adEnabled(value: Boolean) = set("adEnabled", value)
        fun logEnabled(value: Boolean) = set("logEnabled", value)
        fun testEnabled(value: Boolean) = set("testEnabled", value)
        fun reportChannel(value: String) = set("reportChannel", value)
        fun adAppId(value: String) = set("adAppId", value)
        fun adAppKey(value: String) = set("adAppKey", value)
        fun installTime(value: Long) = set("installTime", value)
        fun packageName(value: String) = set("packageName", value)
        fun serviceHost(value: String) = set("serviceHost", value)
        fun reportHost(value: String) = set("reportHost", value)
        fun publicKey(value: String) = set("publicKey", value)
        fun privateKey(value: String) = set("privateKey", value)
        fun extraParams(value: String) = set("extraParams", value)
        fun appSecret(value: String) = set("appSecret", value)
        fun signKey(value: String) = set("signKey", value)
        fun thirdAppId(value: String) = set("thirdAppId", value)
        fun thirdAppKey(value: String) = set("thirdAppKey", value)
        fun loginAppId(value: String) = set("loginAppId", value)
        fun loginAppKey(value: String) = set("loginAppKey", value)
        fun shareAppId(value: String) = set("shareAppId", value)
        fun shareAppKey(value: String) = set("shareAppKey", value)
        fun pushAppId(value: String) = set("pushAppId", value)
        fun pushAppKey(value: String) = set("pushAppKey", value)
        fun pushAppSecret(value: String) = set("pushAppSecret", value)
        fun statsAppId(value: String) = set("statsAppId", value)
        fun statsAppKey(value: String) = set("statsAppKey", value)
        fun serviceContact(value: String) = set("serviceContact", value)
        fun feedbackContact(value: String) = set("feedbackContact", value)
        fun privacyLink(value: String) = set("privacyLink", value)
        fun agreementLink(value: String) = set("agreementLink", value)
    }

    private var debug = false

    fun preInit(builder: Builder, application: Application) {
        GameNetSdk.host = builder.values["serviceHost"] as? String ?: ""
    }

    fun init(builder: Builder, application: Application) {
        if (debug) Log.d("GameBusinessSdk", "init ${builder.values}")
    }

    fun onPrivacyAgreed(fromDialog: Boolean, context: Context) {}

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }
}
