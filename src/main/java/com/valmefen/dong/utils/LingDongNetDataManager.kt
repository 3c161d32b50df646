package com.valmefen.dong.utils

import android.util.Log
import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongData
import com.valmefen.dong.data.LingDongParamConfigData
import com.valmefen.dong.data.LingDongStyleData
import com.relax.game.business.data.BusinessAdData
import com.relax.game.data.callback.DataCallback
import com.relax.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.StringDecoder
import unnamed.TimeConstants

object LingDongNetDataManager {
    private var styleList: List<LingDongStyleData> = arrayListOf()
    private var configKeyMap: HashMap<String, LingDongParamConfigData> = HashMap()    //参数配置信息Map
    private var adConfigList: List<BusinessAdData> = arrayListOf()
    val paramConfigMap: HashMap<String, LingDongParamConfigData>
        get() = configKeyMap

    // 新用户天数
    var userDays: Int = 0
        private set

    private var lastGetTime: Long
        get() = LingDongLocalDataUtil.lastGetDataTime
        private set(value) {
            LingDongLocalDataUtil.lastGetDataTime = value
        }

    private fun isExpire(): Boolean {
        val nowTime = System.currentTimeMillis()
        return nowTime - lastGetTime >= TimeConstants.ONE_HOUR_MS
    }

    private fun getStyleDataByNet(callback: () -> Unit) {
        if (LingDongSdk.isNotCustomNatureChannel) {
            try {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
                lastGetTime = System.currentTimeMillis()
                val jsonObject = JSONObject()
                jsonObject.put(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                RequestNetData.postRequest(jsonObject, object : DataCallback {
                    override fun callback(back: JSONObject) {
                        val code = back.optInt(StringDecoder.decode(""))
                        val isSuccess = (code in 200..299)
                        val data = back.optString(StringDecoder.decode(""), "")
                        var configData: LingDongData? = null
                        if (isSuccess && data.isNotBlank()) {
                            configData = Gson().fromJson(data, LingDongData::class.java)
                            if (configData != null) {
                                LingDongLocalDataUtil.lingDongData = Gson().toJson(configData)
                            }
                            if (configData?.data != null) {
                                configData?.data?.let {
                                    it.moduleStyleConfigList?.let { styleList = it }
                                    it.paramConfigMap?.let { configKeyMap = it }
                                    it.commonVideoCompAdConfigList?.let { adConfigList = it }
                                    userDays = it.userNewDays
                                }
                            }
                        }
                        if (userDays <= 1) {
                            LingDongLocalDataUtil.newUserStartTime = System.currentTimeMillis()
                        }
                        callback.invoke()
                        Log.e(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") + data
                        )
                    }
                })
            } catch (e: Exception) {
                Log.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + e.message
                )
                e.printStackTrace()
            }
        } else {
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            callback.invoke()
        }
    }

    fun getStyleByType(type: String, series: String): LingDongStyleData? {
        styleList.forEach {
            if (it.moduleType == type) {
                return it
            }
        }
        return null
    }

    fun getStyleData(callback: () -> Unit) {
        var isNetGet = false
        // 读取本地缓存
        if (styleList.isEmpty()) {
            val cachedData = Gson().fromJson(
                LingDongLocalDataUtil.lingDongData,
                LingDongData::class.java
            )
            cachedData.data?.let {
                it.moduleStyleConfigList?.let { styleList = it }
                it.paramConfigMap?.let { configKeyMap = it }
                it.commonVideoCompAdConfigList?.let { adConfigList = it }
                userDays = it.userNewDays
            }
        }
        //判断是否使用缓存
        if (styleList.isEmpty() || isExpire()) {
            isNetGet = true
        }
        if (isNetGet) {
            getStyleDataByNet(callback)
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            if (userDays <= 1) {
                LingDongLocalDataUtil.newUserStartTime = System.currentTimeMillis()
            }
            callback.invoke()
        }
    }

}
