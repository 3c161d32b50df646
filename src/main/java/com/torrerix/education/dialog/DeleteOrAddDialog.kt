/*
 * Shows a confirmation dialog whose message depends on type. Confirming runs the supplied callback
 * and then closes the dialog, while the dismiss button closes it without calling back.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.education.databinding.EducationDialogDeleteOrAddBinding
import com.torrerix.component.dialog.BaseDialog

import unnamed.StringDecoder

class DeleteOrAddDialog(
    val dialogContext: Context,
    val type: Int,
    val click: () -> Unit
) :
    BaseDialog<EducationDialogDeleteOrAddBinding>(dialogContext) {

    override fun onViewInflate() {
        // A type of exactly 1 selects the first decoded message; every other value, including 0
        // and negatives, falls through to the second.
        if (type == 1) {
            binding.container.text =
            StringDecoder.decode("ofbIpOHUnMTDj9OR1PLD39LRgNLH")
        } else {
            binding.container.text = StringDecoder.decode("ofbIpOHUn/vYg8CV1PLD39LRgNLH")
        }

        binding.dismiss.setOnClickListener {
            this@DeleteOrAddDialog.dismiss()
        }

        binding.yes.setOnClickListener {
            click()
            dismiss()
        }
    }

    override fun createViewBinding(): EducationDialogDeleteOrAddBinding {
        return EducationDialogDeleteOrAddBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
