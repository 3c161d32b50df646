package com.dorvoro.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView

import com.dorvoro.common.activity.BidSplashActivity
import com.dorvoro.common.activity.MainActivity
import com.relax.game.business.activity.SecondSplashActivity
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.config.CommonConfig
import com.relax.game.data.net.RequestNetData
import com.valmefen.dong.LingDongSdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.weishu.reflection.Reflection

import unnamed.AppLifecycleTracker
import unnamed.AppStatus
import unnamed.BidAdManager
import unnamed.ChannelHelper
import unnamed.FeatureSwitch
import unnamed.GameConfig
import unnamed.LaunchRecord
import unnamed.ProcessHelper
import unnamed.StringDecoder

class MyApplication : Application() {

    companion object {
        lateinit var instance: Application
            private set
        var firstLaunch = true
        var launchCount: Int = 0

        fun isFirstLaunch(): Boolean = firstLaunch
    }

    private var activityCount = 0
    private var splashJob: Job? = null
    private val appScope = CoroutineScope(Dispatchers.Main)
    private var splashDelayPassed: Boolean = false
    private lateinit var sdkConfig: GameBusinessSdk.Builder

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        Reflection.unseal(base)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        firstLaunch = LaunchRecord.getFirstLaunchTime() <= 0L
        setWebViewDataDirectorySuffix()
        if (ProcessHelper.isMainProcess(this)) {
            ChannelHelper.init(false)
            GameConfig.putValue(StringDecoder.decode(""), StringDecoder.decode(""))
            registerActivityLifecycle()
            buildSdkConfig()
            if (CommonConfig.isPrivacyAgree()) {
                GameBusinessSdk.onPrivacyAgreed(false, this)
                GameBusinessSdk.setDebug(false)
            }
            AppLifecycleTracker.run {
                if (isEnabled()) {
                    init(this@MyApplication)
                    attach(this@MyApplication)
                    start()
                    loadConfig()
                    report()
                }
            }
            initSdk()
            onReady()
        }
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                if (ProcessHelper.isMainProcess(this@MyApplication)) {
                    activityCount++
                    AppStatus.setInBackground(false)
                    if (activityCount == 1) AppLifecycleTracker.onForeground(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (ProcessHelper.isMainProcess(this@MyApplication)) {
                    splashJob?.cancel()
                    if (activityCount == 1 && shouldShowSplashAd(activity) && !CommonConfig.isAdvertShield()) {
                        if (BidAdManager.isAdReady(StringDecoder.decode("")))
                            BidSplashActivity.start(
                                activity,
                                StringDecoder.decode("")
                            )
                    }
                    splashDelayPassed = false
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                if (ProcessHelper.isMainProcess(this@MyApplication)) {
                    activityCount--
                    if (activityCount == 0) {
                        AppStatus.setInBackground(true)
                        AppLifecycleTracker.onBackground(activity)
                        //切换到后台时取消开屏广告等待计时
                        splashJob?.cancel()
                        RequestNetData.cancelPending()
                        //在后台停留足够时间后，回到前台才允许显示开屏广告
                        if (!CommonConfig.isAdvertShield() && GameConfig.getSplashInterval() > 0) {
                            splashJob = appScope.launch {
                                //等待一段时间
                                delay(GameConfig.getSplashInterval() * 1000L)
                                splashDelayPassed = true
                            }
                            activity.findViewById<ViewGroup?>(R.id.bid_ad_container)
                                ?.let {
                                    BidAdManager.loadAd(
                                        StringDecoder.decode(""), activity, it
                                    )
                                }
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun initSdk() {
        GameBusinessSdk.init(sdkConfig, this@MyApplication)
    }

    private fun buildSdkConfig() {
        sdkConfig = GameBusinessSdk.Builder()
            .appName(getString(R.string.app_name))
            .productId(1000)
            .versionName(
                StringDecoder.decode("")
            )
            .channel(ChannelHelper.getChannel())
            .subChannel(ChannelHelper.getSubChannel())
            .deviceId(ChannelHelper.getDeviceId())
            .gameType(GameConfig.getGameType())
            .platformType(1)
            .gameTitle(
                StringDecoder.decode("")
            )
            .primaryAdTypes(listOf(StringDecoder.decode("")))
            .secondaryAdTypes(listOf(StringDecoder.decode("")))
            .adEnabled(true)
            .logEnabled(true)
            .testEnabled(false)
            .reportChannel(
                ChannelHelper.getChannel()
            )
            .adAppId(
                StringDecoder.decode("")
            )
            .adAppKey(
                StringDecoder.decode("")
            )
            .installTime(GameConfig.getInstallTime()).packageName(
                StringDecoder.decode("")
            )
            .serviceHost(
                StringDecoder.decode("")
            )
            .reportHost(
                StringDecoder.decode("")
            )
            .publicKey(
                StringDecoder.decode("")
            )
            .privateKey(
                StringDecoder.decode("")
            )
            .extraParams("")
            .appSecret(
                StringDecoder.decode("")
            )
            .signKey(
                StringDecoder.decode("")
            )
            .thirdAppId(
                StringDecoder.decode("")
            )
            .thirdAppKey(
                StringDecoder.decode("")
            )
            .loginAppId("")
            .loginAppKey("")
            .shareAppId("")
            .shareAppKey("")
            .pushAppId("")
            .pushAppKey("")
            .pushAppSecret("")
            .statsAppId("")
            .statsAppKey("")
            .serviceContact(
                StringDecoder.decode("")
            ).feedbackContact(
                StringDecoder.decode("")
            )
            .privacyLink("")
            .agreementLink("")

        GameBusinessSdk.preInit(sdkConfig, this@MyApplication)
    }

    private fun onReady() {
        LingDongSdk.init(this, MainActivity::class.java)
    }

    private fun getBooleanFlagAsInt(): Int = if (FeatureSwitch.isEnabled(this)) 1 else 0

    private fun shouldShowSplashAd(activity: Activity?): Boolean {
        val activityName: String = activity?.localClassName ?: ""
        return ProcessHelper.isMainProcess(this) && !CommonConfig.isAdvertShield() && splashDelayPassed && !activityName.contains(
            SecondSplashActivity::class.java.simpleName
        )
    }

    /**
     * 设置全局webview   DataDirectorySuffix
     */
    private fun setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = ProcessHelper.getProcessName(this)
            if (!ProcessHelper.isMainProcess(this)) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }
}
