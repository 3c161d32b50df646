package com.torrerix.education.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.view.InkPieceIdiomView

class InkPieceIdiomAdapter(
    val context: Context,
    val list: MutableList<InkPieceIdiomView.Item>,
    val data: InkPieceIdiomViewData?,
    val click: (String) -> Unit,
) : RecyclerView.Adapter<InkPieceIdiomAdapter.ViewHolder>() {

    fun updateAdapter() {
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.ink_piece_item_container)!!
        val text: TextView = view.findViewById(R.id.ink_piece_item_text)!!
    }

    interface ClickListener {
        fun click(holder: ViewHolder, position: Int)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (list[position].state == 0) {
            Glide.with(context).load(data?.itemImgUrl).into(holder.img)
        } else {
            Glide.with(context).load(data?.itemPickedImgUrl).into(holder.img)
        }
        holder.text.text = list[position].option
        holder.text.setTextColor(Color.parseColor(data?.themeColor))
        holder.itemView.setOnClickListener {
            if (list[position].state == 1) {
                // already picked, nothing to do
            } else {
                click.invoke(list[position].option)
                list[position].state = 1
                notifyItemChanged(position)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_ink_piece_item, parent, false)
        return ViewHolder(view)
    }

}
