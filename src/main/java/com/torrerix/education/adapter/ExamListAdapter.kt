package com.torrerix.education.adapter

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.BaseTiKuViewData
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType

/**
 * The options of the question shown, numbered after its serial type; chosen options are drawn in
 * the theme colour. While answering (ExamAction.Answer) a tap chooses an option: it replaces the
 * choice on a one-answer question and adds to it otherwise, and onSelect gets the option's index,
 * its position in the list and the option type (1 for one answer, 2 for more).
 */
class ExamListAdapter(
    private val examAction: ExamAction,
    private val viewData: BaseTiKuViewData,
    private val onSelect: (id: Int, pos: Int, optionType: Int) -> Unit
) : BaseQuickAdapter<Pair<String, String?>, BaseViewHolder>(R.layout.education_item_exam_option) {

    /**
     * Null until setOptions; meanwhile options get letters and a tap counts as more-answer (type
     * 2).
     */
    private var question: ExamQuestion? = null
    private var selected: Map<Int, Int> = mapOf()

    init {
        setOnItemClickListener { _, _, position ->
            if (examAction != ExamAction.Answer) return@setOnItemClickListener
            // Exactly one right answer means one choice; none or several allow more.
            val optionType = if (question?.answers?.size == 1) 1 else 2
            // A tap never clears a choice: on a more-answer question a chosen option stays chosen.
            selected = if (optionType == 1) mapOf(position to position) else selected + (position to position)
            notifyDataSetChanged()
            onSelect(position, position, optionType)
        }
    }

    /** Shows the options of question, none chosen. */
    fun setOptions(question: ExamQuestion) {
        this.question = question
        selected = mapOf()
        setList(question.options)
    }

    /** Marks the options whose indexes are the keys of selected as chosen. */
    fun setSelected(selected: Map<Int, Int>) {
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Pair<String, String?>) {
        val position = holder.layoutPosition
        // Letters count from 'A' by position: 0 gives A, 2 gives C.
        val serial = when (question?.serialType) {
            OptionSerialType.Number -> (position + 1).toString()
            else -> (position + 'A'.code).toChar().toString()
        }
        holder.setText(R.id.option, "$serial. ${item.first}")
        val color = Color.parseColor(viewData.themeColor)
        val chosen = selected.containsKey(position)
        holder.setTextColor(R.id.option, if (chosen) color else context.getColor(R.color.education_text))
        // Alpha 26 of 255, about 10%, tints the chosen row in the theme colour.
        holder.setBackgroundColor(R.id.option, if (chosen) ColorUtils.setAlphaComponent(color, 26) else Color.TRANSPARENT)
    }
}
