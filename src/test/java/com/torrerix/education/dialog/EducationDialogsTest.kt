/*
 * Drives each of the module's dialogs inside a Robolectric activity: it opens the dialog, taps its
 * bound views and checks what the dialog shows, stores, posts or calls back. Every dialog is
 * opened through the shown() extension, which also drains the main looper so that work posted
 * during show has run before any assertion. Stored values are read back through KVUtil and Gson.
 * Posted events are caught by a registered EventBus receiver, and a dialog opened by another
 * dialog is fetched from ShadowDialog. Most tests open two dialogs that share one counter, so a
 * final count shows which of the taps called back.
 */
package com.torrerix.education.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.relax.game.utils.util.KVUtil
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.R
import com.torrerix.education.adapter.LeaningBottleDialogAdapter
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.LeaningBottleViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.EventBus

@RunWith(RobolectricTestRunner::class)
class EducationDialogsTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own activity,
     * built and taken through setup(), to host its dialogs.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Returns the same dialog so that it can be chained after the constructor. Idling the main
     * looper runs whatever show() posted before the test reads any view.
     */
    private fun <D : Dialog> D.shown() = apply {
        show()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addIdiomTypeRefusesEmptyNameThenStoresAndPostsTheType() {
        // This is the key under which the dialog keeps its map of types. It is seeded with one
        // entry so the test can check that a new type is merged into the map rather than replacing
        // it.
        val key = "LgoOLhwtDgoIDwZdWwkn"
        KVUtil.getInstance(activity).putString(key, """{"old":true}""")
        val events = mutableListOf<Any>()
        // Collects every object posted to the shared EventBus instance while registered. It is
        // unregistered after the second tap, because the bus is reached through getInstance() and
        // outlives this test.
        val receiver = EventBus.Receiver { events += it }
        EventBus.getInstance().register(receiver)
        val dialog = AddIdiomTypeDialog(activity, IdiomNoteViewData().apply { themeColor = "#FF0000" }).shown()

        // The first tap comes with the name field still empty. The dialog must show a toast, stay
        // open and post nothing.
        dialog.binding.addSure.performClick()
        // The toast is shown through the looper, so the looper is idled before the toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The toast text is read from the standard android.R.id.message TextView inside the
        // toast's view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!
        assertEquals("otHiqNDJn9LTj9+o1sLT0v/EgdfBl/L1n9vi", toast.text.toString())
        assertTrue(dialog.isShowing && events.isEmpty())

        // With a name entered, the tap must store "new" mapped to false next to the seeded "old":
        // true, post exactly one event and close the dialog.
        dialog.binding.typeEd.setText("new")
        dialog.binding.addSure.performClick()
        EventBus.getInstance().unregister(receiver)
        assertFalse(dialog.isShowing)
        // Gson reads the stored JSON into a plain Map, so it compares equal to a Kotlin map of
        // strings to booleans.
        val stored = Gson().fromJson(KVUtil.getInstance(activity).getString(key, ""), Map::class.java)
        assertEquals(mapOf("old" to true, "new" to false), stored)
        assertEquals(listOf(BaseEventData("Mh4DIAUXMxcRBTR/XQ42figDAg==")), events)

        // With the stored value emptied, the dialog must write a map holding only the entered
        // type, checked as the exact JSON string below.
        KVUtil.getInstance(activity).putString(key, "")
        AddIdiomTypeDialog(activity, IdiomNoteViewData().apply { themeColor = "#FF0000" }).shown().binding.run {
            typeEd.setText("first")
            addSure.performClick()
        }
        assertEquals("""{"first":false}""", KVUtil.getInstance(activity).getString(key, ""))
    }

    @Test
    fun authenticationResultSitsAtTheBottomAndOnlyConfirmCallsBack() {
        var calls = 0
        // Each call opens a new dialog whose callback bumps the shared counter. One call after two
        // dialogs therefore means only one of the two taps called back. "#0000FF" must become the
        // title colour Color.BLUE.
        fun open() = AuthenticationResultDialog(activity, "title", "content", "", "#0000FF") { calls++ }.shown()
        val closed = open()
        // The dialog's window is anchored to the bottom of the screen.
        assertEquals(Gravity.BOTTOM, closed.window!!.attributes.gravity)
        assertEquals(Color.BLUE, closed.binding.title.currentTextColor)
        // The close tap must dismiss the dialog without calling back. The confirm tap on the
        // second dialog is the one that counts.
        closed.binding.close.performClick()
        val confirmed = open()
        confirmed.binding.btnConfirm.performClick()
        assertEquals(1, calls)
        assertFalse(closed.isShowing || confirmed.isShowing)
    }

    @Test
    fun dailyCheckInReportsTheTappedIcon() {
        val picked = mutableListOf<Int>()
        // The callback gets the tapped icon's index counted from zero, so img5 reports 4. The
        // dialog dismisses itself after reporting.
        val dialog = DailyCheckInDialog(activity) { picked += it }.shown()
        dialog.binding.img5.performClick()
        assertEquals(listOf(4), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun deleteOrAddPicksItsMessageByTypeAndOnlyYesCallsBack() {
        var calls = 0
        // Type 1 and type 2 each pick their own message, compared as exact strings. Only yes calls
        // back, and both yes and dismiss close the dialog.
        val add = DeleteOrAddDialog(activity, 1) { calls++ }.shown()
        assertEquals("ofbIpOHUnMTDj9OR1PLD39LRgNLH", add.binding.container.text.toString())
        add.binding.yes.performClick()
        val other = DeleteOrAddDialog(activity, 2) { calls++ }.shown()
        assertEquals("ofbIpOHUn/vYg8CV1PLD39LRgNLH", other.binding.container.text.toString())
        other.binding.dismiss.performClick()
        assertEquals(1, calls)
        assertFalse(add.isShowing || other.isShowing)
    }

    @Test
    fun dragIdiomSpreadsTheIdiomOverItsTiles() {
        // Each character of "ABCD" must land on one tile, and each space-separated syllable of "a
        // b c d" on the matching label. The fifth argument must appear as the example text.
        val idiom = IdiomStoreData("ABCD", "a b c d", "explain", "from", "example")
        val dialog = DragIdiomDialog(activity, idiom, "#FF0000").shown()
        with(dialog.binding) {
            val tiles = listOf(idiom1, idiom2, idiom3, idiom4).map { it.idiomTv.text.toString() }
            assertEquals(listOf("A", "B", "C", "D"), tiles)
            val syllables = listOf(pinyin1, pinyin2, pinyin3, pinyin4).map { it.text.toString() }
            assertEquals(listOf("a", "b", "c", "d"), syllables)
            assertEquals("example", idiomExample.text.toString())
            tvSure.performClick()
        }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun emotionTestOnlyYesCallsBack() {
        var calls = 0
        // The colour in BaseJsonViewData must tint the cancel text, so "#FF0000" reads back as
        // Color.RED.
        val cancelled = EmotionTestDialog(activity, BaseJsonViewData("#FF0000")) { calls++ }.shown()
        assertEquals(Color.RED, cancelled.binding.cancel.currentTextColor)
        cancelled.binding.cancel.performClick()
        val confirmed = EmotionTestDialog(activity, BaseJsonViewData("#FF0000")) { calls++ }.shown()
        confirmed.binding.yes.performClick()
        assertEquals(1, calls)
        assertFalse(cancelled.isShowing || confirmed.isShowing)
    }

    @Test
    fun knowledgeParkourBuilderWiresTextsAndCallbacks() {
        val calls = mutableListOf<String>()
        // A null text must hide the text view (GONE). The builder's two callbacks are recorded by
        // name, so their order can be checked.
        val dialog = KnowledgeParkourDialog.Builder(activity).setTitle("quiz").setText(null)
            .setViewData(KnowledgeParkourViewData().apply { themeColor = "#FF0000" })
            .setConfirmCallback { calls += "confirm" }.setCancelCallback { calls += "cancel" }
            .build().shown()
        with(dialog.binding) {
            assertEquals("quiz", title.text.toString())
            assertEquals(View.GONE, text.visibility)
            assertEquals(Color.RED, cancel.currentTextColor)
            // Confirm runs its callback and closes the dialog. The dialog is then shown again so
            // that cancel can be tapped on the same bindings.
            confirm.performClick()
            assertFalse(dialog.isShowing)
            dialog.shown()
            cancel.performClick()
            assertEquals(listOf("confirm", "cancel"), calls)

            // After reset() both buttons are GONE.
            dialog.reset()
            assertEquals(listOf(View.GONE, View.GONE), listOf(confirm.visibility, cancel.visibility))
        }
    }

    @Test
    fun leaningBottleAddOrDelOffersMissingOrPresentLabelsAndConfirmsTheChoice() {
        val viewData = LeaningBottleViewData().apply { themeColor = "#FF0000" }
        val picked = mutableListOf<String>()
        // Not idled: laying the list out binds items, whose colours are parsed from empty hidden strings.
        fun open(type: Int, dataList: List<String>) =
            LeaningBottleAddOrDelDialog(activity, type, dataList, viewData) { picked += it }.apply { show() }
        // Reads the dialog's list by casting the recycler's adapter to LeaningBottleDialogAdapter.
        fun LeaningBottleAddOrDelDialog.items() = binding.recycler.adapter as LeaningBottleDialogAdapter

        // Type 1 with nothing present offers the full set of nine labels. toList copies the data
        // so that later dialogs cannot change this reference list.
        val all = open(1, emptyList()).items().data.toList()
        assertEquals(9, all.size)
        // Type 1 offers only labels not yet in the list. Dropping all[0] leaves the rest in order,
        // and "other", which is not one of the nine labels, removes nothing.
        assertEquals(all.drop(1), open(1, listOf(all[0], "other")).items().data)
        // Type 3 with all nine labels present yields no items.
        assertTrue(open(3, all).items().data.isEmpty())

        // Type 2 lists only the known labels that are present, so "other" is left out and only
        // all[2] shows.
        val delete = open(2, listOf(all[2], "other"))
        val items = delete.items()
        assertEquals(listOf(all[2]), items.data)
        // The item's button cannot be bound, so its tap is handed to the adapter's listener as the adapter would.
        val button = View(activity).apply { id = R.id.btn }
        // A tap at position 0 must close this dialog and open a DeleteOrAddDialog. Its yes button
        // then hands all[2] to this dialog's callback.
        items.getOnItemChildClickListener()!!.onItemChildClick(items, button, 0)
        assertFalse(delete.isShowing)
        (ShadowDialog.getLatestDialog() as DeleteOrAddDialog).binding.yes.performClick()
        assertEquals(listOf(all[2]), picked)
    }
}
