package com.valmefen.dong.utils

import com.relax.game.business.util.SensorDataUtil
import org.json.JSONObject
import unnamed.StringDecoder

object LingDongSensorHelper {

    // 统一事件入口
    private fun trackEvent(eventName: String, props: JSONObject) {
        SensorDataUtil.trackEvent(eventName, props)
    }

    // 应用行为上报，style 为空时不上报该属性
    fun trackApp(name: String, style: String? = null, state: String) {
        val props = JSONObject()
        props.put(StringDecoder.decode(""), name)
        style?.let {
            props.put(StringDecoder.decode(""), it)
        }
        props.put(StringDecoder.decode(""), state)

        trackEvent(StringDecoder.decode(""), props)
    }

    // 推送状态上报，time 为空时不上报该属性
    fun trackPush(status: String, content: String, time: String? = null, style: String? = null) {
        val props = JSONObject()
        props.put(StringDecoder.decode(""), status)
        props.put(StringDecoder.decode(""), content)
        props.put(StringDecoder.decode(""), style)
        time?.let {
            props.put(StringDecoder.decode(""), it)
        }

        trackEvent(StringDecoder.decode(""), props)
    }

}
