// Stand-in for the maker's network SDK (not served): real HTTP with HttpURLConnection to the URL
// it is given, answers delivered on the main thread.
package com.relax.game.utils.net

import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

object GameNetSdk {
    class ResponseData(val code: Int, val body: String)

    interface HttpCallback {
        fun onResponse(response: ResponseData)
        fun onError(response: ResponseData)
    }

    /** The service host the app is configured with (GameBusinessSdk.Builder.serviceHost). */
    var host: String = ""

    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val pending = ConcurrentHashMap.newKeySet<Future<*>>()

    fun get(url: String, params: JSONObject, callback: HttpCallback) {
        val uri = Uri.parse(url).buildUpon()
        params.keys().forEach { uri.appendQueryParameter(it, params.opt(it)?.toString()) }
        request(uri.build().toString(), null, callback)
    }

    fun post(url: String, body: JSONObject, callback: HttpCallback) = request(url, body.toString(), callback)

    /** Cancels the requests in flight; their callbacks never run. */
    fun cancelPending() {
        pending.forEach { it.cancel(true) }
        pending.clear()
    }

    private fun request(url: String, body: String?, callback: HttpCallback) {
        lateinit var task: FutureTask<Unit>
        task = FutureTask {
            val response = fetch(url, body)
            mainHandler.post {
                if (pending.remove(task)) {
                    if (response.code < 0) callback.onError(response) else callback.onResponse(response)
                }
            }
        }
        pending.add(task)
        executor.execute(task)
    }

    private fun fetch(url: String, body: String?): ResponseData = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code < HttpURLConnection.HTTP_BAD_REQUEST) connection.inputStream else connection.errorStream
            ResponseData(code, stream?.bufferedReader()?.use { it.readText() } ?: "")
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        ResponseData(-1, e.toString())
    }
}
