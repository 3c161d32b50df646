package com.dorvoro.common.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorvoro.common.R
import com.google.gson.JsonParser
import com.torrerix.component.view.JsonBaseView

/**
 * The launch page. It shows the JSON views listed in assets/launch_page.json, each given its view
 * and data JSON and created, and hands them the page's resume, pause and destroy. A view that
 * fails to build is left out and logged.
 */
class MainActivity : AppCompatActivity() {
    private val views = mutableListOf<JsonBaseView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val container = findViewById<LinearLayout>(R.id.container)!!
        // The asset must hold a JSON array of objects; anything else throws here, outside
        // runCatching, and the page fails to open.
        val pages = assets.open("launch_page.json").reader().use { JsonParser.parseReader(it).asJsonArray }
        pages.map { it.asJsonObject }.forEach { page ->
            runCatching {
                // The named class needs a public constructor taking only a Context. A missing
                // class or a class that is not a JsonBaseView drops just this entry.
                val view = Class.forName(page["view"].asString).getConstructor(Context::class.java)
                    .newInstance(this) as JsonBaseView
                view.setViewJson(page["viewJson"].toString())
                view.setDataJson(page["dataJson"].toString())
                view.onCreate()
                view
            }.onSuccess {
                container.addView(it)
                views.add(it)
            }.onFailure { Log.w("MainActivity", "${page["view"].asString} left out", it) }
        }
    }

    override fun onResume() {
        super.onResume()
        views.forEach { it.onResume() }
    }

    override fun onPause() {
        // Views pause before the activity does, the reverse of onResume, where they resume after
        // it.
        views.forEach { it.onPause() }
        super.onPause()
    }

    override fun onDestroy() {
        views.forEach { it.onDestroy() }
        super.onDestroy()
    }
}
