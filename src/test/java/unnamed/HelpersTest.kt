/*
 * Exercises three small helpers: the notification builder's fields and output, CursorState's code
 * range and copy, and DebugHelpers' wrapped failure and dates.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import android.app.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun notificationBuilderBuildsAndKeepsItsLocalFieldsOff() {
        // The builder is given a title, a small icon with level 2 and the group key "local".
        val builder = NotificationBuilders.NotificationBuilder(RuntimeEnvironment.getApplication(), "news")
            .setContentTitle("Title")
            .setSmallIcon(android.R.drawable.ic_dialog_info, 2)
            .setGroupKey("local")
        val notification = builder.build()
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("news", notification.channelId)
        assertEquals(android.R.drawable.ic_dialog_info, builder.smallIconRes)
        assertEquals(2, builder.smallIconLevel)
        // The group key set on the builder does not appear on the built notification.
        assertNull(notification.group)
    }

    @Test
    fun cursorStateKeepsCodesInRangeAndCopies() {
        val state = CursorState()
        // 0x10000 is one past the largest char value 0xFFFF. setCode then leaves code 1, the same
        // value a copy from null gives.
        state.setCode(0x10000)
        assertEquals(1, state.code.code)
        state.setCode('A'.code)
        state.setEnabled(true)
        val copy = CursorState()
        copy.copyFrom(state)
        assertEquals('A', copy.code)
        // Copying from null resets code to 1 and enabled to false.
        copy.copyFrom(null)
        assertEquals(1, copy.code.code)
        assertFalse(copy.enabled)
    }

    @Test
    fun debugHelpersWrapFailuresAndGiveFreshDates() {
        val helpers = DebugHelpers()
        // The thrown exception's cause carries the message "Failed".
        val error = runCatching { helpers.throwWrappedFailureOne() }.exceptionOrNull()
        assertEquals("Failed", error?.cause?.message)
        // Each call returns a new Date object.
        assertNotSame(helpers.currentDateOne(), helpers.currentDateOne())
    }
}
