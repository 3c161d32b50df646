/*
 * Hosts a RecyclerView built in code, with a PlanAdapter over planList whose clicks go to a
 * PlanItemClickListener given this fragment.
 */
package com.torrerix.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.PlanData

/**
 * Lists the plans; a tap opens CalendarActivity with the plan, the background image url and the
 * gradient colours.
 */
class PlanFragment : Fragment() {
    /**
     * The adapter receives this same list object, so its contents must be in place, or the adapter
     * notified, once the view is built.
     */
    var planList = mutableListOf<PlanData>()
    var bg = ""
    var startColor = ""
    var endColor = ""

    /**
     * Held as a property so it is registered before the fragment is created, as
     * registerForActivityResult requires; the result callback does nothing.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PlanAdapter(planList, PlanItemClickListener(this@PlanFragment))
        }
}
