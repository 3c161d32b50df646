/*
 * Inflates each of the payment module's view bindings from a live activity's LayoutInflater and
 * checks, by reflection, that every public View field is the view its root finds under that
 * field's id. A second test covers inflating into a parent and the error that bind gives when a
 * required view is absent.
 */
package com.ju.lang.payment.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentBindingsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun eachBindingInflatesItsLayoutAndBindsEveryView() {
        val bindings = listOf<ViewBinding>(
            JlPaymentRetainDialogBinding.inflate(inflater),
            JlPaymentSpeedDialogBinding.inflate(inflater),
            JlPaymentSprintDialogBinding.inflate(inflater),
            JlPaymentSubtitleBinding.inflate(inflater),
            JlPaymentUserItemBinding.inflate(inflater),
            JlPaymentUserListDialogBinding.inflate(inflater),
            JlSpendDiscountDialogBinding.inflate(inflater),
            JlSpendDiscountSuccessDialogBinding.inflate(inflater),
            JlWxPacketListDialogBinding.inflate(inflater),
            JlWxPacketOpenDialogBinding.inflate(inflater),
            JlWxWalletDialogBinding.inflate(inflater),
            JlZeroPurchaseFirstDialogBinding.inflate(inflater),
            JlZeroPurchaseSecondDialogBinding.inflate(inflater),
            JlZeroPurchaseThirdDialogBinding.inflate(inflater),
        )
        for (binding in bindings) {
            // javaClass.fields returns only public fields, so only the bound views typed as View
            // are checked; a binding with none fails under its class name.
            val views = binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
            assertTrue(binding.javaClass.simpleName, views.isNotEmpty())
            for (field in views) {
                val view = field.get(binding) as View
                // findViewById returns the first match in the tree. A field tied to the wrong id,
                // or an id repeated earlier in the layout, fails under the binding and field name.
                assertSame("${binding.javaClass.simpleName}.${field.name}", view, binding.root.findViewById(view.id))
            }
        }
    }

    @Test
    fun inflateAttachesToItsParentAndBindNamesTheFirstMissingView() {
        val parent = FrameLayout(activity)
        // With attachToParent true the inflated root is added to parent.
        val item = JlPaymentUserItemBinding.inflate(inflater, parent, true)
        assertSame(parent, item.root.parent)

        // An empty FrameLayout holds none of the layout's views. bind throws a
        // NullPointerException whose message ends with the resource name of the first view it
        // looks up, iv_avatar.
        val error = assertThrows(NullPointerException::class.java) { JlPaymentSubtitleBinding.bind(FrameLayout(activity)) }
        assertTrue(error.message, error.message!!.endsWith(":id/iv_avatar"))
    }
}
