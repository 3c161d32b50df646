/*
 * Checks requestSplitData against three queued responses. A data object with two records posts a
 * list of two SchoolData to the LiveData. A data object without records, and an HTTP 500, each
 * post null. Each call waits for its value before the next call, so responses pair with calls in
 * order. The request goes out as a GET.
 */
package com.torrerix.education.viewmodel

import com.relax.game.utils.net.GameNetSdk
import com.torrerix.education.data.SchoolData
import com.torrerix.education.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonEducationViewModelTest {
    @Test
    fun requestSplitDataPostsRecordsOrNull() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"data":{"records":[{"dataItem":"{}"},{"dataItem":"{}"}]}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        GameNetSdk.host = server.url("/").toString()
        val viewModel = JsonEducationViewModel()
        val values = mutableListOf<List<SchoolData>?>()
        // observeForever needs no lifecycle owner and records every posted value, nulls included.
        viewModel.schoolQueryLiveData.observeForever { values.add(it) }
        repeat(3) {
            viewModel.requestSplitData("school", 1, 10, SchoolData::class.java, viewModel.schoolQueryLiveData)
            // it counts from 0, so call n waits until n + 1 values have arrived.
            waitUntil { values.size == it + 1 }
        }
        assertEquals("GET", server.takeRequest().method)
        assertEquals(2, values[0]!!.size)
        assertNull(values[1])
        assertNull(values[2])
        server.shutdown()
    }
}
