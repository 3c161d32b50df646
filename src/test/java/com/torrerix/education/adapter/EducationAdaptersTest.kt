/*
 * Tests the education module's RecyclerView adapters. Each is put into a RecyclerView with a
 * vertical LinearLayoutManager, set as the activity's content, and the main looper is idled so the
 * rows are created and bound. The tests check bound texts and colours, how the idiom adapter
 * treats repeated picks, and which Glide model each bottle row loads. For the dialog and plan
 * adapters, they check that binding throws and what was already set when it did.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R as GlideR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.view.InkPieceIdiomView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EducationAdaptersTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * setContentView replaces whatever the activity showed before, so each call shows only the
     * newest list; idle runs the layout pass.
     */
    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).also {
        it.layoutManager = LinearLayoutManager(activity)
        it.adapter = adapter
        activity.setContentView(it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads a TextView from a bound row; it throws if that row is not laid out or lacks the id.
     */
    private fun RecyclerView.textAt(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!

    @Test
    fun inkPieceIdiomAdapterBindsOptionsAndPicksEachOnce() {
        // Tapping row 0 records "a" and sets its state to 1. Row 1, built with state 1, records
        // nothing, and a second tap on row 0 after idling records nothing more.
        val items = mutableListOf(InkPieceIdiomView.Item("a"), InkPieceIdiomView.Item("b", 1))
        val picked = mutableListOf<String>()
        val data = InkPieceIdiomViewData().apply { themeColor = "#FF0000" }
        val recycler = show(InkPieceIdiomAdapter(activity, items, data) { picked += it })
        assertEquals("b", recycler.textAt(1, R.id.ink_piece_item_text).text.toString())
        // The theme colour "#FF0000" equals Color.RED.
        assertEquals(Color.RED, recycler.textAt(0, R.id.ink_piece_item_text).currentTextColor)

        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf("a"), picked)
        assertEquals(1, items[0].state)
    }

    @Test
    fun redBagAdaptersBindTheirItems() {
        val packages = JiXiangRedBagPackageAdapter1()
        // Row 1 must show the second item's "luck" in its title.
        packages.setList(listOf(JiXiangRedBagPackageData("", "gift"), JiXiangRedBagPackageData("", "luck")))
        assertEquals("luck", show(packages).textAt(1, R.id.title).text.toString())

        val imageAdapters = listOf<BaseQuickAdapter<String, *>>(JiXiangRedBagPackageAdapter2(), JiXiangRedBagPackageAdapter3())
        for (images in imageAdapters) {
            // Two empty image strings still give two laid-out rows.
            images.setList(listOf("", ""))
            assertEquals(2, show(images).childCount)
        }
    }

    @Test
    fun leaningBottleAdaptersBindLabels() {
        val viewData = LeaningBottleViewData("", "low", "mid", "high").apply { themeColor = "#00FF00" }
        val bottles = LeaningBottleAdapter(viewData)
        bottles.setList(listOf("a", "b", "c", "d"))
        // Row d has no map entry. The models bound below trace as a=10 to low, b=30 to mid, c=31
        // to high and d to low.
        bottles.setMap(mapOf("a" to 10, "b" to 30, "c" to 31))
        val recycler = show(bottles)
        assertEquals("d", recycler.textAt(3, R.id.label).text.toString())
        val models = (0..3).map {
            val img = recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.img)!!
            // Glide keeps its request on the view under glide_custom_view_target_tag; the model is
            // cut from the "[model=...," part of its text.
            val request = img.getTag(GlideR.id.glide_custom_view_target_tag).toString()
            request.substringAfter("[model=").substringBefore(",")
        }
        assertEquals(listOf("low", "mid", "high", "low"), models)

        // The dialog adapter parses its button text colour from an empty hidden string: binding stops there.
        val choices = LeaningBottleDialogAdapter(1, viewData)
        choices.setList(listOf("math"))
        val holder = choices.onCreateViewHolder(FrameLayout(activity), 0)
        // Binding throws, but the label and the button background set before that stay: "math",
        // and green from the view data's theme colour.
        assertThrows(StringIndexOutOfBoundsException::class.java) { choices.onBindViewHolder(holder, 0) }
        assertEquals("math", holder.binding.label.text.toString())
        assertEquals(Color.GREEN, (holder.binding.btn.background as ColorDrawable).color)
    }

    @Test
    fun learnPlanAdapterKeepsPlansOfShownDaysThenStopsAtHiddenColours() {
        val days = LearnPlanAdapter()
        days.setList(listOf(CalenderData.Date(1L), CalenderData.Date(2L)))
        days.learnPlanListSet(mutableListOf(LearnPlanData(2L, 90), LearnPlanData(3L, 10)))
        // Only plans for listed days are kept: day 2 is listed and day 3 is not, so the keys are
        // {2}.
        assertEquals(setOf(2L), days.containMap.keys)

        val holder = days.onCreateViewHolder(FrameLayout(activity), 0)
        // Position 1 is day 2, which has a plan; binding it throws
        // StringIndexOutOfBoundsException.
        assertThrows(StringIndexOutOfBoundsException::class.java) { days.onBindViewHolder(holder, 1) }
    }
}
