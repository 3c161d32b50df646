package com.dorvoro.common.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvoro.common.R

/** The launch page. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
