/*
 * Dialog that offers a retry of the exam shown by a TemplateView, tinted with that view's theme
 * colour. Close only dismisses it. Retry opens ExamCheckoutActivity with the view model's checkout
 * result and the view data, then clears the cached answers.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding

class CheckoutDialog(private val templateView: TemplateView, context: Context) : BaseDialog<EducationDialogExamCheckoutBinding>(context) {

    override fun createViewBinding(): EducationDialogExamCheckoutBinding {
        return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        val color = Color.parseColor(templateView.viewData.themeColor)
        binding.transitionImage.setColorFilter(color)
        binding.retry.setBackgroundColor(color)

        binding.close.setOnClickListener {
            dismiss()
        }

        // checkOut is evaluated as an argument before cleanAnswerCache runs, so the result still
        // holds the answers that are cleared afterwards.
        binding.retry.setOnClickListener { 
            ExamCheckoutActivity.checkout(
                context,
                templateView.viewModel.checkOut(templateView.exam),
                templateView.viewData,
                2,
                null,
                crossDaySubmit = false
            )
            templateView.viewModel.cleanAnswerCache()
            dismiss()
        }
    }
}
