package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.databinding.DialogJourneyWestQueBinding

import unnamed.StringDecoder

class JourneyWestQueDialog(
    context: Context,
    val data: JourneyWestQueViewData,
    val correctNumber: Int,
    val callBack: () -> Unit
) : BaseDialog<DialogJourneyWestQueBinding>(context) {

    override fun onViewInflate() {
        binding.journeyWestDialogText.text =
            StringDecoder.decode("") + correctNumber + "题"
        binding.journeyWestDialogAgain.setBackgroundColor(Color.parseColor(data.docColor))
        binding.journeyWestDialogAgain.setTextColor(Color.parseColor(data.themeColor))
        binding.journeyWestDialogText.setTextColor(Color.parseColor(data.themeColor))
        Glide.with(context).load(data.dialogImgUrl)
            .into(binding.journeyWestDialogImg)
        binding.journeyWestDialogAgain.setOnClickListener {
            callBack()
            dismiss()
        }
    }

    override fun createViewBinding(): DialogJourneyWestQueBinding {
        return DialogJourneyWestQueBinding.inflate(LayoutInflater.from(context))
    }
}
