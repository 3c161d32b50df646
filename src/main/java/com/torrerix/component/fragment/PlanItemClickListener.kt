package com.torrerix.component.fragment

import android.content.Intent
import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter
import unnamed.StringDecoder

class PlanItemClickListener(private val fragment: PlanFragment) :
    PlanAdapter.OnItemClickListener {
    override fun onItemClick(position: Int)
    {
        val intent = Intent(
            fragment.requireContext(),
            CalendarActivity::class.java
        )
        // 序列化选中的计划
        val planJson: String = Gson().toJson(fragment.planList[position])
        intent.putExtra(StringDecoder.decode(""), planJson)
        intent.putExtra(StringDecoder.decode(""), position)
        intent.putExtra(StringDecoder.decode(""), fragment.bg)
        intent.putExtra(StringDecoder.decode(""), fragment.startColor)
        intent.putExtra(StringDecoder.decode(""), fragment.endColor)
        fragment.launcher.launch(intent)
    }
}
