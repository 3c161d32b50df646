package com.valmefen.dong.utils

import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.BlankClickAreaData
import com.valmefen.dong.data.LingDongWakePopWindowDataBean
import com.valmefen.dong.widget.LingDongWidgetModule
import com.relax.game.utils.util.DateTimeUtil
import com.relax.game.utils.util.KVUtil

import unnamed.StringDecoder

object LingDongLocalDataUtil {
    /*是否第一次启动*/
    var firstStart : Boolean
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), true)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""), value) }

    /*上次启动app时间*/
    fun getLastStartAppTime(): Long = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), System.currentTimeMillis())
    /*上次启动app时间*/
    fun setLastStartAppTime() { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), System.currentTimeMillis()) }

    /*获取云动数据*/
    var lingDongData: String
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""),StringDecoder.decode(""))?:StringDecoder.decode("")
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),value) }
    /*上次唤醒wakeUp时间*/
    var lastWakePopWindowTime: String
        get() =  KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),value) }

    /*获取唤醒外弹云动数据*/
    fun getWakePopWindowData(): LingDongWakePopWindowDataBean? {
        val json = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")
        if (null == json || json.isEmpty()){
            return null
        }
        return Gson().fromJson(json, LingDongWakePopWindowDataBean::class.java)
    }
    /*保存唤醒外弹云动数据*/
    fun setWakePopWindowData(data: String) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""), data) }

    /*用户数据*/
    var userData: String
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""),StringDecoder.decode(""))!!
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""), value) }

    /*获取云动数据上次请求时间*/
    var lastGetDataTime: Long
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), value) }

    var componentsSwitch : Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 1)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""), value) }

    /*获取上次设置壁纸时间*/
    fun getLastSetWallpaperTime(): String = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    /*设置上次壁纸时间*/
    fun setLastSetWallpaperTime(time: String) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""), time) }

    /*新用户*/
    var newUserStartTime : Long
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), value) }

    /*获取当天是否弹露出跳福利活动*/
    fun getJumpWxPacketActivityTime(): Long = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0)
    /*设置当天是否弹露出跳福利活动*/
    fun setJumpWxPacketActivityTime() { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), System.currentTimeMillis()) }
    /*领取现金福利地址*/
    fun getJumpWxPacketActivity(): String = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    fun setJumpWxPacketActivity(data: String) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""), data) }

    /*获取当天是否弹露出跳支付活动*/
    fun getJumpPaymentActivityTime(): Long = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""),0)
    /*设置当天是否弹露出跳支付活动*/
    fun setJumpPaymentActivityTime() { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), System.currentTimeMillis()) }
    //支付活动地址
    fun getJumpPaymentActivity(): String = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    fun setJumpPaymentActivity(data: String) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data) }

    /*获取当天是否弹露出跳话费充值活动*/
    fun getJumpPhoneBillActivityTime(): Long = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""),0)
    /*设置当天是否弹露出跳话费充值活动*/
    fun setJumpPhoneBillActivityTime() { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), System.currentTimeMillis()) }
    //话费充值活动地址
    fun getJumpPhoneBillActivity(): String = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    fun setJumpPhoneBillActivity(data: String) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),data) }

    /*获取当天是否弹露出跳零购买活动活动地址*/
    fun getJumpZeroPurchaseActivityTime(): Long = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""),0)
    /*设置当天是否弹露出跳零购买活动*/
    fun setJumpZeroPurchaseActivityTime() { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), System.currentTimeMillis()) }
    /*零购买活动地址*/
    fun getJumpZeroPurchaseActivity(): String = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "")!!
    fun setJumpZeroPurchaseActivity(data: String) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""), data) }

    /*外围页面默认启动页面*/
    var defaultOutsideActivity : Boolean
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""), value) }

    /*外围通知显示方式*/
    var notifiedStyle : Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 1)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""), value) }

    /*外围通知的index*/
    var backNotifiedIndex : Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""), value) }

    /*是否可以显示通知栏*/
    var canShowNotifiedBar : Boolean
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""), value) }

    /*上次显示通知栏时间*/
    var lastNotifiedBarShowTime : Long
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), value) }

    /*可配置跳出外包页面数组下标*/
    var jumpOutsideActivityPosition : Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""), value) }
    /*可配置跳出外包页面数据*/
    var outsideActivityData : String
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""), "") ?: ""
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""), value) }

    /*外围悬浮下一次显示通知的时间间隔*/
    var nextShowNotifiedBarTime : Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 15)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""), value) }

    /*通知样式序号*/
    fun setNotifiedStyleIndex(index:Int) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),index) }
    fun getNotifiedStyleIndex(): Int = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""),0)

    /*通知样式一序号*/
    fun setNotifiedStyleOneIndex(index:Int) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),index) }
    fun getNotifiedStyleOneIndex(): Int = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""),0)
    //检查的是样式二序号所用的键
    fun getNotifiedStyleOneIsShow(): Boolean = KVUtil.getInstance(LingDongSdk.getApplication()).containsKey(StringDecoder.decode(""))

    /*通知样式二序号*/
    fun setNotifiedStyleTwoIndex(index:Int) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),index) }
    fun getNotifiedStyleTwoIndex(): Int = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""),0)
    //检查的是样式一序号所用的键
    fun getNotifiedStyleTwoIsShow(): Boolean = KVUtil.getInstance(LingDongSdk.getApplication()).containsKey(StringDecoder.decode(""))

    //悬浮框展示模式
    var floatNotifiedShowMode : Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""),1)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),value) }

    var floatNotifiedShowTime : String
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""),"")!!
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),value) }

    //锁屏提示上次展示时间
    var screenNotifiedShowTime : Long
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""),0)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),value) }

    //再次展示时间
    var secondNotifiedShowTime : Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""),180)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),value) }

    //快捷方式展示样式
    var shortcutStylePosition: Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""),0)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),value) }

    //上次系统壁纸设置异常触发时间
    fun getLastWallpaperErrorTouchTime(): Long = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""),0)
    //上次系统壁纸设置异常触发时间
    fun setLastWallpaperErrorTouchTime() { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), System.currentTimeMillis()) }

    fun getTodayShowWallpaperFloatWindow(): Long = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""),0)
    fun setTodayShowWallpaperFloatWindow() { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), System.currentTimeMillis()) }
    //上次唤醒小组件时间
    fun getLastWakeWidgetTime(): Long = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""),0)
    //上次唤醒小组件时间
    fun setLastWakeWidgetTime() { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), System.currentTimeMillis()) }
    //上次绘制壁纸悬浮球时间
    fun getLastDrawWallpaperBallTime(): Long = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""),0)
    //上次绘制壁纸悬浮球时间
    fun setLastDrawWallpaperBallTime() { KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""), System.currentTimeMillis()) }
    //唤醒小组件的sdk
    fun getWakeWidgetSdk(): String = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""),"")!!
    //唤醒小组件的sdk
    fun setWakeWidgetSdk(value:String) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""), value) }
    fun getWallpaperErrorTouchConfig(): BlankClickAreaData?{
        val wallpaperErrorTouchConfig = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""),"")
        if (wallpaperErrorTouchConfig.isNullOrBlank()){
            return null
        }
        return Gson().fromJson(wallpaperErrorTouchConfig,BlankClickAreaData::class.java)
    }
    fun setWallpaperErrorTouchConfig(blankClickAreaData:BlankClickAreaData){
        KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""), Gson().toJson(blankClickAreaData))
    }
    //返回通知展示次数
    var showBackNotifiedCount: String
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""),"")!!
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),value) }


    //是否展示充电提示
    var showChargeBallStyle: Boolean
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""),false)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value) }

    //是否展示新样式
    var showNotifiedStyleTwo: Boolean
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""),false)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value) }

    //壁纸首日是否展示悬浮球
    var wallpaperFirstDayShowBall: Boolean
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""),false)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value) }

    //壁纸悬浮球样式
    var wallpaperFloatBallStyle: String
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getString(StringDecoder.decode(""),"")!!
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putString(StringDecoder.decode(""),value) }

    var wallpaperErrorTouchCount : Int
        get() {
            if (!DateTimeUtil.isToday(getLastWallpaperErrorTouchTime())){
                wallpaperErrorTouchCount = 0
                return 0
            }
            return KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""),0)
        }
        set(value) {
            KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),value)
        }


    var wallpaperErrorTouchRegionModel: Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), 0)
        set(value) { KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""), value) }


    var wallpaperErrorTouchRegionFullScreen : Boolean
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""),false)
        set(value) {
            KVUtil.getInstance(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value)
        }


    var widgetUpdateTime: Long
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getLong(StringDecoder.decode(""), 0)
        set(value) {
            KVUtil.getInstance(LingDongSdk.getApplication()).putLong(StringDecoder.decode(""),value)
        }

    var widgetPreviewStyle: Int
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getInt(StringDecoder.decode(""), LingDongWidgetModule.getInstance().param.outsideWidgetOrder.size)
        set(value) {
            KVUtil.getInstance(LingDongSdk.getApplication()).putInt(StringDecoder.decode(""),value)
        }

    var widgetJumpToApp: Boolean
        get() = KVUtil.getInstance(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""), false)
        set(value) {
            KVUtil.getInstance(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),value)
        }

    //上次是否触发了激活计时
    fun hasTriggerActive(): Boolean = KVUtil.getInstance(LingDongSdk.getApplication()).getBoolean(StringDecoder.decode(""),false)
    fun setHasTriggerActive(has: Boolean) {
        KVUtil.getInstance(LingDongSdk.getApplication()).putBoolean(StringDecoder.decode(""),has)
    }
}
