/*
 * Seeds the bottle list through StepGreatViewModel, builds MainActivity and checks four things:
 * the ad container exists, the container's children come in a fixed order, the bottle view shows
 * the seeded list, and a pause writes the view's list back through the same view model.
 */
package com.dorvoro.common

import android.view.View
import android.widget.LinearLayout
import com.dorvoro.common.activity.MainActivity
import com.torrerix.education.view.DailyCheckInView
import com.torrerix.education.view.DailyNewIdiomView
import com.torrerix.education.view.LeaningBottleView
import com.torrerix.education.view.TemplateView
import com.torrerix.education.viewmodel.StepGreatViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The launch page shows the education views that build; the knowledge quiz and
 * learn-time views fail on hidden strings and are left out.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchPageTest {
    @Test
    fun launchPageShowsItsViewsAndForwardsLifecycle() {
        val context = RuntimeEnvironment.getApplication()
        // Saved before the page is built so that the bottle view starts with "Math".
        StepGreatViewModel().saveBottleList(context, listOf("Math"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = controller.get()
        assertNotNull(page.findViewById<View>(R.id.bid_ad_container))
        val container = page.findViewById<LinearLayout>(R.id.container)!!
        // The children are read in layout order, so index 2 below is the LeaningBottleView.
        val views = (0 until container.childCount).map { container.getChildAt(it) }
        assertEquals(
            listOf(DailyCheckInView::class, DailyNewIdiomView::class, LeaningBottleView::class, TemplateView::class),
            views.map { it::class }
        )
        val bottles = views[2] as LeaningBottleView
        assertEquals(listOf("Math"), bottles.dataList)
        // The list is changed in place with no save call; only the pause that the page forwards to
        // the view stores it, giving "Math", "Art".
        bottles.dataList.add("Art")
        controller.pause()
        assertEquals(listOf("Math", "Art"), StepGreatViewModel().getBottleList(context))
    }
}
