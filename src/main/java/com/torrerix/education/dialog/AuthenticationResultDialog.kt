/*
 * Shows a bottom-anchored dialog with a title and text over a background image loaded from bgUrl,
 * tinted with themeColor. Confirm runs the caller's callback and then closes; close only
 * dismisses, without the callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogAuthenticationResultBinding

class AuthenticationResultDialog(
    context: Context,
    private val titleStr: String,
    private val contentStr: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit
) : BaseDialog<EducationDialogAuthenticationResultBinding>(context) {

    override fun onViewInflate() {
        binding.apply {
            title.text = titleStr
            content.text = contentStr

            GlideUtils.setBackgroundImg(bgUrl, root)
            // A malformed themeColor makes parseColor throw IllegalArgumentException.
            title.setTextColor(Color.parseColor(themeColor))
            btnConfirm.setBackgroundColor(Color.parseColor(themeColor))

            close.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                callback.invoke()
                dismiss()
            }

        }
    }

    /**
     * Overrides the base dialog's gravity so this one sits at the bottom of the screen.
     */
    override val gravity: Int get() {
        return Gravity.BOTTOM
    }


    override fun createViewBinding(): EducationDialogAuthenticationResultBinding {
        return EducationDialogAuthenticationResultBinding.inflate(
            LayoutInflater.from(context)
        )
    }

}
