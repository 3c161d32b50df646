package com.torrerix.component.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter
import kotlin.jvm.internal.Ref
import unnamed.StringDecoder

class PlanItemClickListener(private val intent: Ref.ObjectRef<Intent>, private val fragment: PlanFragment) :
    PlanAdapter.OnItemClickListener {
    override fun onItemClick(position: Int)
    {
        intent.element = Intent(
            fragment.requireContext(),
            CalendarActivity::class.java
        )
        // 序列化选中的计划
        val planListJson: String = Gson().toJson(fragment.planList[position])
        intent.element.putExtra(StringDecoder.decode(""), planListJson)
        intent.element.putExtra(StringDecoder.decode(""), position)
        intent.element.putExtra(StringDecoder.decode(""), fragment.bg)
        intent.element.putExtra(StringDecoder.decode(""), fragment.startColor)
        intent.element.putExtra(StringDecoder.decode(""), fragment.endColor)
        val launcher: ActivityResultLauncher<Intent> = fragment.launcher
        launcher.launch(intent.element)
    }
}
