/*
 * Reads and writes two values through KVUtil, each stored as one JSON string under its own key.
 * Getters parse the whole string with Gson on each call and return a new mutable collection, so
 * changes persist only when passed back to the matching save method.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.relax.game.utils.util.KVUtil

/**
 * Keeps the daily check-in map (day → chosen icon position) and the learning-bottle labels on the
 * device, as JSON in KVUtil.
 */
class StepGreatViewModel : ViewModel() {

    fun getDailyMap(context: Context): MutableMap<Long, Int> =
        read(context, DAILY_MAP, object : TypeToken<MutableMap<Long, Int>>() {}) ?: mutableMapOf()

    fun saveDailyMap(context: Context, map: Map<Long, Int>) {
        KVUtil.getInstance(context).putString(DAILY_MAP, Gson().toJson(map))
    }

    fun getBottleList(context: Context): MutableList<String> =
        read(context, BOTTLE_LIST, object : TypeToken<MutableList<String>>() {}) ?: mutableListOf()

    fun saveBottleList(context: Context, list: List<String>) {
        KVUtil.getInstance(context).putString(BOTTLE_LIST, Gson().toJson(list))
    }

    /**
     * Returns null when the stored text parses to nothing, and the getters replace that with an
     * empty collection; the TypeToken carries the generic type, so map keys come back as Long.
     */
    private fun <T> read(context: Context, key: String, type: TypeToken<T>): T? =
        Gson().fromJson(KVUtil.getInstance(context).getString(key, ""), type.type)

    private companion object {
        const val DAILY_MAP = "education_daily_check_in_map"
        const val BOTTLE_LIST = "education_leaning_bottle_list"
    }
}
