package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.relax.game.utils.util.KVUtil
import com.torrerix.component.data.CommonTest
import unnamed.StringDecoder

/** Saves a knowledge quiz run as JSON under the key its view reads it back from. */
class CommonViewmodel : ViewModel() {
    /**
     * Each call overwrites the JSON stored under that method's key, so only the latest run of each
     * quiz is kept.
     */
    fun saveHistory(commonTest: CommonTest, context: Context) =
        KVUtil.getInstance(context).putString(StringDecoder.decode(""), Gson().toJson(commonTest))

    fun saveLife(commonTest: CommonTest, context: Context) =
        KVUtil.getInstance(context).putString(StringDecoder.decode(""), Gson().toJson(commonTest))

    fun saveGeo(commonTest: CommonTest, context: Context) =
        KVUtil.getInstance(context).putString(StringDecoder.decode(""), Gson().toJson(commonTest))
}
