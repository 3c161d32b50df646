package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater

import com.torrerix.component.databinding.ComponentDialogAuthenticationResultBinding
import com.torrerix.component.util.GlideUtils

class AuthenticationResultDialog(
    context: Context,
    private val titleStr: String,
    private val contentStr: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit
) : BaseDialog<ComponentDialogAuthenticationResultBinding>(context) {

    override fun onViewInflate() {
        binding.run {
            title.text = titleStr
            content.text = contentStr
            GlideUtils.setBackgroundImg(bgUrl, root)
            title.setTextColor(Color.parseColor(themeColor))
            btnConfirm.setBackgroundColor(Color.parseColor(themeColor))
            close.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                callback.invoke()
                dismiss()
            }
        }
    }

    override fun createViewBinding(): ComponentDialogAuthenticationResultBinding {
        return ComponentDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))
    }

    override val gravity: Int
        get() = Gravity.BOTTOM
}
