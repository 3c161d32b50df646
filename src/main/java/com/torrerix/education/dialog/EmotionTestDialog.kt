/*
 * Shows a confirmation dialog tinted with the view data's theme color. Confirming dismisses it and
 * then runs the callback, while cancel only dismisses it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogEmotionTestBinding

class EmotionTestDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val click: () -> Unit
) :
    BaseDialog<EducationDialogEmotionTestBinding>(dialogContext) {

    override fun onViewInflate() {
        // A null themeColor becomes the text "null" in the template. parseColor rejects that with
        // IllegalArgumentException, as it does any other unrecognised color.
        val color = Color.parseColor("${viewData.themeColor}")
        binding.yes.setBackgroundColor(color)
        binding.cancel.setTextColor(color)
        binding.yes.setOnClickListener {
            dismiss()
            click()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun createViewBinding(): EducationDialogEmotionTestBinding {
        return EducationDialogEmotionTestBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
