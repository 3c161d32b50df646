package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is the binding the subclass creates; the binding is made on first use,
 * so setters may touch it before the dialog shows.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    val binding: VB by lazy { createViewBinding() }

    /** Where the dialog sits on the screen. */
    open val gravity: Int
        get() = Gravity.CENTER

    abstract fun createViewBinding(): VB

    abstract fun onViewInflate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before the window is styled and before onViewInflate, so subclasses
        // find their views ready.
        setContentView(binding.root)
        window?.let {
            // The transparent background lets the layout's own shape show. The window spans the
            // full width and wraps its height.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(gravity)
        }
        onViewInflate()
    }
}
