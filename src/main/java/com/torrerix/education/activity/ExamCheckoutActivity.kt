package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import com.torrerix.education.data.BaseTiKuViewData

/** The result of a submitted question set: how many questions were answered right, of all. */
class ExamCheckoutActivity : AppCompatActivity() {

    companion object {
        private const val RESULTS = "results"
        private const val THEME_COLOR = "theme_color"

        /**
         * Opens the result of results (one entry per question, true when answered right) in the
         * theme colour of viewData. type, examId and crossDaySubmit tell how the set was taken;
         * the result page does not show them.
         */
        fun checkout(
            context: Context,
            results: BooleanArray,
            viewData: BaseTiKuViewData,
            type: Int,
            examId: String?,
            crossDaySubmit: Boolean
        ) {
            context.startActivity(
                Intent(context, ExamCheckoutActivity::class.java)
                    .putExtra(RESULTS, results)
                    .putExtra(THEME_COLOR, viewData.themeColor)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.education_activity_exam_checkout)
        // Throws if the page was started without RESULTS, so open it only through checkout.
        val results = intent.getBooleanArrayExtra(RESULTS)!!
        findViewById<TextView>(R.id.score)?.apply {
            // Right answers are the true entries: [true, false, true] shows 2 of 3, and an empty
            // array shows 0 of 0.
            text = getString(R.string.education_exam_score, results.count { it }, results.size)
            // parseColor throws on a missing or malformed colour, so themeColor must be a string
            // such as #RRGGBB.
            setTextColor(Color.parseColor(intent.getStringExtra(THEME_COLOR)))
        }
    }
}
