package com.valmefen.dong

import android.app.Activity
import android.app.Application
import com.valmefen.dong.notified.LingDongNotifiedModule

/** The LingDong module: the app starts it with its application and its launch page. */
object LingDongSdk {
    /**
     * Set only by init; getApplication before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    /** The app ships on no custom nature channel, so the module fetches its config from the server. */
    val isNotCustomNatureChannel: Boolean = true

    /**
     * Also gives the notification module the launch page it needs.
     */
    fun init(application: Application, launchClazz: Class<out Activity>) {
        this.application = application
        LingDongNotifiedModule.getInstance().launchClazz = launchClazz
    }

    fun getApplication(): Application = application
}
