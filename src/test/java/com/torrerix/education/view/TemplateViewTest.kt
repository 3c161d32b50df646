/*
 * Drives TemplateView against a MockWebServer. show() queues one response, points GameNetSdk.host
 * at the server and creates the view, whose data JSON carries a tiku object with id "7". The view
 * posts that id and loads a question set, then pages through it with next and previous while
 * keeping the chosen option. Its checkout button opens CheckoutDialog, whose retry starts
 * ExamCheckoutActivity with the score. An empty question list shows the empty container and hides
 * next and checkout.
 */
package com.torrerix.education.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.relax.game.utils.net.GameNetSdk
import com.torrerix.education.R
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TemplateViewTest {
    /**
     * A new server is made per test instance and shut down after each test.
     */
    private val server = MockWebServer()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun tearDown() = server.shutdown()

    private fun show(body: String): TemplateView {
        server.enqueue(MockResponse().setBody(body))
        // The host is pointed at the server before the view is created and started.
        GameNetSdk.host = server.url("/").toString()
        val view = TemplateView(activity)
        // tiku is a JSON string nested inside the data JSON, which is why its quotes are escaped.
        view.setDataJson("""{"themeColor":"#3F7CF6","tiku":"{\"tikuId\":\"7\"}"}""")
        activity.setContentView(view)
        view.onCreate()
        return view
    }

    private fun TemplateView.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * The options are the children of the options RecyclerView, each one a TextView, taken by
     * position.
     */
    private fun TemplateView.option(index: Int) =
        findViewById<RecyclerView>(R.id.options)!!.getChildAt(index) as TextView

    @Test
    fun loadsQuestionSetAnswersPagesAndChecksOut() {
        val view = show(
            """{"data":{"title":"Set","questionList":[
            {"question":"Q1","answer":"b","options":["a","b","c"],"explanation":"E1"},
            {"question":"Q2","answer":"x","options":["x","y"]}]}}"""
        )
        // takeRequest blocks until the view's request arrives, and the body must contain the tiku
        // id "7".
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.body.readUtf8().contains("\"7\""))
        waitUntil { view.text(R.id.question) == "Q1" }
        assertEquals("Set", view.text(R.id.title))
        // The serial label shows the page as 1/2.
        assertEquals("pO73pPznk/Pxg/up0frC\u7b2c1/2\u9898", view.text(R.id.serial_text))
        // The option at index 1 is labelled with the letter B and then its text.
        assertEquals("B. b", view.option(1).text.toString())

        // Picking "b" answers Q1 correctly. Q2 is left unanswered, which gives one right out of
        // two at checkout.
        view.option(1).performClick()
        view.findViewById<View>(R.id.next)!!.performClick()
        waitUntil { view.text(R.id.question) == "Q2" }
        assertEquals("pO73pPnWnOXVg/up0frC\u7b2c2/2\u9898", view.text(R.id.serial_text))
        // Next on the last page stays on Q2 and shows a toast.
        view.findViewById<View>(R.id.next)!!.performClick()
        assertNotNull(ShadowToast.getTextOfLatestToast())

        // Back on the first page the chosen option is drawn in the theme colour.
        view.findViewById<View>(R.id.previous)!!.performClick()
        waitUntil { view.text(R.id.question) == "Q1" && view.option(1).currentTextColor == Color.parseColor("#3F7CF6") }

        view.findViewById<View>(R.id.checkout)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CheckoutDialog
        // Retry closes the dialog. The started intent is recorded on the application's shadow, not
        // the activity's.
        dialog.binding.retry.performClick()
        assertFalse(dialog.isShowing)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val result = Robolectric.buildActivity(ExamCheckoutActivity::class.java, intent).setup().get()
        assertEquals("Right: 1 of 2", result.findViewById<TextView>(R.id.score)!!.text.toString())
    }

    @Test
    fun emptyQuestionSetShowsEmptyState() {
        val view = show("""{"data":{"title":"None","questionList":[]}}""")
        waitUntil { view.text(R.id.title) == "None" }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.empty_container)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.next)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.checkout)!!.visibility)
    }
}
