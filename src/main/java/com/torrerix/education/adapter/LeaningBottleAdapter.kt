package com.torrerix.education.adapter

import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationItemLeaningBottleBinding

import unnamed.StringDecoder

class LeaningBottleAdapter(val viewData: LeaningBottleViewData) :
    BaseQuickAdapter<String, LeaningBottleAdapter.ViewHolder>
        (R.layout.education_item_leaning_bottle) {

    private var reportCounts: Map<String, Int> = mutableMapOf()
        private set
    fun setMap(map:Map<String,Int>){
        reportCounts=map
        Log.d(
            StringDecoder.decode("Jh0BIAIU"),reportCounts.toString()
        )
        notifyDataSetChanged()
    }
    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        binding.label.text = item
        val reportCount = reportCounts[item]
        if (reportCount != null) {
            if(reportCount<=10){
                Glide.with(context).load(viewData.lowImgUrl).into(binding.img)
            }
            if(reportCount>10&&reportCount<=30){
                Glide.with(context).load(viewData.midImgUrl).into(binding.img)
            }
            if(reportCount>30){
                Glide.with(context).load(viewData.higImgUrl).into(binding.img)
            }
        }else{
            Glide.with(context).load(viewData.lowImgUrl).into(binding.img)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLeaningBottleBinding.bind(view)
    }
}
