/*
 * Robolectric tests of the app's start path. They check that the application registers itself and
 * MainActivity as the launch page with the SDK's module, and that the launcher activity forwards
 * its extras to that page and finishes. They check that MainActivity opens BidSplashActivity only
 * when it comes back from the background after the splash interval. A last test calls the splash's
 * private ad listener directly and checks that a show failure closes the page and reports only
 * finish.
 */
package com.dorvoro.common

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dorvoro.common.activity.BidSplashActivity
import com.dorvoro.common.activity.MainActivity
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.start.activity.LingDongTempActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdCallbacks
import unnamed.AdError
import unnamed.GameConfig
import unnamed.SplashListener
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsTheLingDongModuleWithTheLaunchPage() {
        val app = RuntimeEnvironment.getApplication()
        // Both hold the very application object Robolectric built, so the app's startup stored it
        // in each place.
        assertSame(app, MyApplication.instance)
        assertSame(app, LingDongSdk.getApplication())
        assertEquals(MainActivity::class.java, LingDongNotifiedModule.getInstance().launchClazz)
    }

    @Test
    fun launcherOpensTheLaunchPageWithItsExtrasAndFinishes() {
        val launcher = Robolectric.buildActivity(
            LingDongTempActivity::class.java, Intent().putExtra("from", "icon")
        ).setup().get()
        // nextStartedActivity takes the first intent the launcher started; its flags must be
        // exactly FLAG_ACTIVITY_NEW_TASK, so any extra flag fails the check below.
        val started = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("icon", started.getStringExtra("from"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun splashShowsOnlyAfterTheIntervalInTheBackgroundAndClosesWithNoAd() {
        val page = Robolectric.buildActivity(MainActivity::class.java).setup()
        page.pause().stop()
        page.restart().resume()
        // The page was stopped and restarted with no clock time passing, so the interval has not
        // elapsed and nothing may start.
        assertNull("back too soon: no splash", shadowOf(page.get()).nextStartedActivity)

        page.pause().stop()
        // Moves the main looper's clock forward by exactly getSplashInterval() seconds while the
        // page is stopped. For an interval of 30, that gives 30 s in the background, and the
        // resume that follows must then start the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(GameConfig.getSplashInterval().toLong()))
        page.restart().resume()
        val splashIntent = shadowOf(page.get()).nextStartedActivity
        assertEquals(BidSplashActivity::class.java.name, splashIntent.component?.className)

        // The started intent is replayed into a real BidSplashActivity, and idling runs its posted
        // work. With no ad to show, the page must be finishing.
        val splash = Robolectric.buildActivity(BidSplashActivity::class.java, splashIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashClosesAndTellsItsCallerWhenALoadedAdFailsToShow() {
        val app = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String>()
        val callback = object : AdCallbacks.Callback {
            override fun dismiss(price: Int?) { events += "dismiss" }
            override fun finish() { events += "finish" }
        }
        // The ad SDK calls this on the splash's listener; its stand-in has no ad to show.
        BidSplashActivity.adCallback = callback
        // Only create() runs, so the page is never resumed; the listener field is read by
        // reflection to call onAdShowFailed as the ad SDK would.
        val splash = Robolectric.buildActivity(BidSplashActivity::class.java, Intent(app, BidSplashActivity::class.java)).create().get()
        (BidSplashActivity::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(splash) as SplashListener)
            .onAdShowFailed(AdError(1, "render"))
        assertTrue(splash.isFinishing)
        // A single "finish" entry means dismiss is not called when a loaded ad fails to show.
        assertEquals(listOf("finish"), events)
    }
}
