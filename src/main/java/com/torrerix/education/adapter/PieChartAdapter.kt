package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.LearnTimeData

/** The legend of the learn-time pie: a colour mark and a name per entry. */
class PieChartAdapter : BaseQuickAdapter<LearnTimeData, BaseViewHolder>(R.layout.education_item_pie_chart) {
    override fun convert(holder: BaseViewHolder, item: LearnTimeData) {
        // item.color is a colour value, not a resource id; it fills the mark as its background.
        holder.setBackgroundColor(R.id.color, item.color)
        holder.setText(R.id.name, item.name)
    }
}
