/*
 * Covers the LingDong helpers. LingDongLocalDataUtil settings read back what was written.
 * LingDongNetDataManager serves style data from the cached JSON and also fetches it again from the
 * server. The analytics and trigger helpers log under tags that the test reads from ShadowLog.
 * Local settings start with firstStart true and no wake pop data.
 */
package com.valmefen.dong

import android.os.Looper
import com.relax.game.utils.net.GameNetSdk
import com.valmefen.dong.utils.LingDongLocalDataUtil
import com.valmefen.dong.utils.LingDongNetDataManager
import com.valmefen.dong.utils.LingDongSensorHelper
import com.valmefen.dong.utils.LingDongTriggerBehaviorHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LingDongTest {

    @Test
    fun localSettingsReadBackWhatWasWritten() {
        assertTrue(LingDongLocalDataUtil.firstStart)
        assertNull(LingDongLocalDataUtil.getWakePopWindowData())
        LingDongLocalDataUtil.componentsSwitch = 3
        assertEquals(3, LingDongLocalDataUtil.componentsSwitch)
        LingDongLocalDataUtil.setWakePopWindowData("{}")
        assertNotNull(LingDongLocalDataUtil.getWakePopWindowData())
        LingDongLocalDataUtil.firstStart = false
        assertEquals(false, LingDongLocalDataUtil.firstStart)
    }

    @Test
    fun styleDataComesFromTheCacheAndIsFetchedAgainWhenOld() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":200}"""))
        server.start()
        GameNetSdk.host = server.url("/style").toString()
        // The cached JSON holds one style of type "quiz" and userNewDays 3, and both are read back
        // right after getStyleData.
        LingDongLocalDataUtil.lingDongData =
            """{"data":{"moduleStyleConfigList":[{"moduleType":"quiz"}],"userNewDays":3}}"""
        var called = false

        LingDongNetDataManager.getStyleData { called = true }

        assertEquals("quiz", LingDongNetDataManager.getStyleByType("quiz", "")?.moduleType)
        assertEquals(3, LingDongNetDataManager.userDays)
        // The fetch is a POST to the server, and takeRequest waits up to five seconds for it.
        assertEquals("POST", server.takeRequest(5, TimeUnit.SECONDS)?.method)
        // The callback may arrive through the main looper. The loop polls up to 100 times, 20 ms
        // apart (about 2 s), idling the looper each time.
        repeat(100) {
            if (!called) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(called)
        server.shutdown()
    }

    @Test
    fun analyticsEventsAreHandedOnAndActivationTriggersOnce() {
        LingDongSensorHelper.trackApp("home", state = "show")
        // trackApp must log exactly one message under SensorDataUtil, and it must contain the
        // state.
        assertTrue(ShadowLog.getLogsForTag("SensorDataUtil").single().msg.contains("show"))

        LingDongTriggerBehaviorHelper.triggerActiveBehavior()
        // TorreRixAdSdk logs each triggerBehavior call under its tag, so a single entry after two
        // triggers means only the first one reached it.
        LingDongTriggerBehaviorHelper.triggerActiveBehavior()
        assertEquals(1, ShadowLog.getLogsForTag("TorreRixAdSdk").size)
    }
}
