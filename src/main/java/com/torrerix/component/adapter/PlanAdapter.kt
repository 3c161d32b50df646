/*
 * Backs a list of plans where each row is a single TextView holding the plan title; clicks report
 * the row's current position to the listener.
 */
package com.torrerix.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.PlanData

/** Lists the plans by title; a tap on one hands its position to the listener. */
class PlanAdapter(
    private val planList: List<PlanData>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /**
     * The item layout's root must itself be a TextView, or this cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.component_item_plan, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = planList[position].title
        /**
         * adapterPosition is read at click time, so it follows moved rows; while a row is being
         * removed it is NO_POSITION (-1).
         */
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount() = planList.size
}
