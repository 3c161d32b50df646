/*
 * Fills its brains binding once BaseDialog has set the content: the result text comes from
 * isCorrect, the reason is shown as given, and next is wired to the callback.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentDialogBrainsBinding

/** Tells whether a brain-teaser answer was right and why; "next" calls back and closes. */
class BrainsDialog(
    context: Context,
    private val isCorrect: Boolean,
    private val reason: String,
    private val next: () -> Unit
) : BaseDialog<ComponentDialogBrainsBinding>(context) {

    override fun onViewInflate() {
        binding.brainsResult.setText(if (isCorrect) R.string.component_brains_right else R.string.component_brains_wrong)
        binding.brainsReason.text = reason
        // The callback runs before dismiss, so it acts while the dialog is still showing; a throw
        // in it leaves the dialog open.
        binding.brainsNext.setOnClickListener {
            next()
            dismiss()
        }
    }

    override fun createViewBinding(): ComponentDialogBrainsBinding =
        ComponentDialogBrainsBinding.inflate(LayoutInflater.from(context))
}
