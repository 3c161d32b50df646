/*
 * Keeps a running total of foreground milliseconds in memory and in shared preferences. init or
 * attach must come first: without the application, loadConfig yields 0 and onBackground saves
 * nothing. onForeground or start marks the moment, and onBackground adds the time since that mark
 * to the total.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log

/** Counts the app's time in the foreground and reports it to the log. */
object AppLifecycleTracker {
    private var application: Application? = null
    private var foregroundSince = 0L
    private var foregroundTime = 0L

    fun isEnabled(): Boolean = true

    fun init(application: Application) {
        this.application = application
    }

    fun attach(application: Application) {
        init(application)
    }

    fun start() {
        foregroundSince = SystemClock.elapsedRealtime()
    }

    fun loadConfig() {
        foregroundTime = application?.getSharedPreferences("app_lifecycle", Context.MODE_PRIVATE)?.getLong("foreground_time", 0L) ?: 0L
    }

    fun report() {
        Log.i("AppLifecycleTracker", "foreground time $foregroundTime ms")
    }

    fun onForeground(activity: Activity) {
        foregroundSince = SystemClock.elapsedRealtime()
    }

    fun onBackground(activity: Activity) {
        // elapsedRealtime is monotonic, so a mark at 10000 and a return to the background at 25000
        // add 15000 ms.
        foregroundTime += SystemClock.elapsedRealtime() - foregroundSince
        application?.getSharedPreferences("app_lifecycle", Context.MODE_PRIVATE)?.edit()?.putLong("foreground_time", foregroundTime)?.apply()
    }
}
