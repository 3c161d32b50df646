package com.dorvoro.common

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * Starts the app as a phone would: MyApplication, then the launcher activity, then the page it
 * opens; prints that page's visible views with their ids and texts, then the views it left out.
 * Run with `mvn -o -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.dorvoro.common", "com.valmefen.dong.start.activity.LingDongTempActivity")
        // The launcher class is loaded by name from the intent, as a phone resolves it.
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        val page = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        // One second of looper time lets posted work settle before the views are printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("Launch page: ${page.javaClass.name}")
        print(page.findViewById<View>(android.R.id.content)!!, 0)
        // Errors logged under the page's tag name the views it left out, with the cause shown when
        // there is one.
        ShadowLog.getLogsForTag("MainActivity").forEach { println("${it.msg}: ${it.throwable?.cause ?: it.throwable}") }
    }

    private fun print(view: View, depth: Int) {
        // Hidden views and all their children are skipped.
        if (view.visibility != View.VISIBLE) return
        // NO_ID must not reach getResourceEntryName, which throws on an unknown id.
        val id = if (view.id == View.NO_ID) "" else " #" + view.resources.getResourceEntryName(view.id)
        // Empty text falls back to the content description, then to nothing.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" }
            ?: view.contentDescription?.let { " ($it)" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), depth + 1) }
    }
}
