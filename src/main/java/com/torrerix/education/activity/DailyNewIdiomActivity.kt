package com.torrerix.education.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.torrerix.education.data.DailyNewIdiomViewData
import unnamed.StringDecoder

/** Shows the daily new idiom DailyNewIdiomView hands over: its title and image. */
class DailyNewIdiomActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.education_activity_daily_new_idiom)
        // Read under the key DailyNewIdiomView writes.
        val viewData = intent.getSerializableExtra(StringDecoder.decode("MQcCNjUTDhI=")) as DailyNewIdiomViewData
        // A view the layout lacks is skipped; a missing or mistyped extra has already failed at
        // the cast above.
        findViewById<TextView>(R.id.title)?.text = viewData.title
        // Glide.with(this) ties the load to this activity's lifecycle.
        findViewById<ImageView>(R.id.img)?.let { Glide.with(this).load(viewData.imgUrl).into(it) }
    }
}
