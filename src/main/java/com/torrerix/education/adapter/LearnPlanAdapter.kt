package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationItemLearnPlanBinding

import unnamed.StringDecoder

class LearnPlanAdapter :
    BaseQuickAdapter<CalenderData.Date, LearnPlanAdapter.LearnPlanViewHolder>(R.layout.education_item_learn_plan) {
    var selectPosition = -1
    private var learnPlanList = listOf<LearnPlanData>()
    var containMap= mutableMapOf<Long, LearnPlanData>()
    fun learnPlanListSet(learnPlanList: MutableList<LearnPlanData>) {
        this.learnPlanList = learnPlanList
        data.forEach {date->
            learnPlanList.forEach { plan->
                if(date.date==plan.date){
                    containMap.put(plan.date,plan)
                }
            }
        }
        notifyDataSetChanged()
    }
    fun selectPositionSet(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: LearnPlanViewHolder, item: CalenderData.Date) {
        var color:Int
        if(containMap.containsKey(item.date)){
            val learnData = containMap.get(item.date)
            val minuteTime = learnData?.learnTime?.toInt()
            // color shade depends on the learning time of the day
          color= when(
             minuteTime
          ){
              0->Color.parseColor(StringDecoder.decode(""))
              in 0..60->Color.parseColor(StringDecoder.decode(""))
              in 60..120->Color.parseColor(StringDecoder.decode(""))
              in 120..180->Color.parseColor(StringDecoder.decode(""))
              in 180..Int.MAX_VALUE->Color.parseColor(StringDecoder.decode(""))
              else->Color.parseColor(StringDecoder.decode(""))
          }
        }else{
            color= Color.parseColor(StringDecoder.decode(""))
        }
        if (color==Color.parseColor(StringDecoder.decode(""))){
            holder.binding.itemSelectBg.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }else{
            holder.binding.itemSelectBg.setBackgroundColor(color)
        }
        if (selectPosition == holder.layoutPosition) {
            holder.binding.itemTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.itemSelectBg.setBackgroundColor(color)
        } else {
            holder.binding.itemTv.setBackgroundColor(color)
        }
    }


    class LearnPlanViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnPlanBinding.bind(view)
    }
}
