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

    private var Map: Map<String, Int> = mutableMapOf()
        private set
    fun setMap(map:Map<String,Int>){
        Map=map
        Log.d(
            StringDecoder.decode("Jh0BIAIU"),Map.toString()
        )
        notifyDataSetChanged()
    }
    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        binding.label.text = item
        val duration = Map[item]
        if (duration != null) {
            if(duration<=10){
                Glide.with(context).load(viewData.lowImgUrl).into(binding.img)
            }
            if(duration>10&&duration<=30){
                Glide.with(context).load(viewData.midImgUrl).into(binding.img)
            }
            if(duration>30){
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
