/*
 * Reads a plan as Gson JSON, a background image url and two colour strings from the launching
 * intent, then puts the plan title in the title view and paints the root either with the image or
 * with a top-to-bottom gradient of the two colours.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.PlanData
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

/**
 * Shows the plan PlanItemClickListener hands over: its title on the background image, or on the
 * gradient of the start and end colours when there is no image.
 */
class CalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_activity_calendar)
        val plan = Gson().fromJson(intent.getStringExtra(StringDecoder.decode("")), PlanData::class.java)
        // orEmpty turns a missing url into an empty string, so the blank check below falls through
        // to the gradient.
        val bg = intent.getStringExtra(StringDecoder.decode("")).orEmpty()
        val startColor = intent.getStringExtra(StringDecoder.decode(""))
        val endColor = intent.getStringExtra(StringDecoder.decode(""))
        findViewById<TextView>(R.id.calendar_plan_title)?.text = plan?.title
        // Without the root view there is nothing to paint, so the method stops here.
        val root = findViewById<View>(R.id.calendar_root) ?: return
        if (bg.isNotBlank()) {
            GlideUtils.setBackgroundImg(bg, root)
        } else {
            root.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
            )
        }
    }
}
