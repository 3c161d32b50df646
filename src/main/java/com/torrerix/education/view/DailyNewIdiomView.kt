/*
 * Shows a card with an image from JSON data and opens DailyNewIdiomActivity when its button is
 * tapped, passing the whole parsed data object along. setDataJson must run before onCreate, which
 * reads the lateinit viewData. The remaining lifecycle and JSON hooks do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationViewDailyNewIdiomBinding
import unnamed.StringDecoder

class DailyNewIdiomView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewDailyNewIdiomBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData : DailyNewIdiomViewData

    override fun onCreate() {
        addView(binding.root)
        Glide.with(context).load(viewData.frontImgUrl).into(binding.img)
        binding.btn.setOnClickListener {
            val intent = Intent(context, DailyNewIdiomActivity::class.java)
            // The receiving activity must read the extra with this same decoded key, and the data
            // class must be a type putExtra accepts.
            intent.putExtra(StringDecoder.decode("MQcCNjUTDhI="), viewData)
            context.startActivity(intent)
        }
    }


    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, DailyNewIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }



    override fun onResume() {

    }

    override fun onPause() {

    }


    override fun onDestroy() {

    }


}
