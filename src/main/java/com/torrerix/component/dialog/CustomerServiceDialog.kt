package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.data.CustomerServiceViewData
import com.torrerix.component.databinding.ComponentDialogCustomerServiceBinding

import unnamed.CustomerServiceHelper
import unnamed.StringDecoder

/**
 * <pre>
 *     desc   : 客服
 * </pre>
 */
class CustomerServiceDialog(
    val dialogContext: Context,
    val viewData: CustomerServiceViewData
) : BaseDialog<ComponentDialogCustomerServiceBinding>(dialogContext) {
    override fun onViewInflate() {
        binding.btn.setOnClickListener {
            CustomerServiceHelper.openCustomerService(dialogContext)
            dismiss()
        }
        binding.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
        Glide.with(dialogContext.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.del)
        binding.content.text=viewData.dialogText
        binding.del.setOnClickListener {
          dismiss()
        }
    }

    override fun createViewBinding(): ComponentDialogCustomerServiceBinding = ComponentDialogCustomerServiceBinding.inflate(LayoutInflater.from(dialogContext))
}
