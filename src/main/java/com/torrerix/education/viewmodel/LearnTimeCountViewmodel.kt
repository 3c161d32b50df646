package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.education.R
import com.torrerix.education.data.PieChartData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase

class LearnTimeCountViewmodel : ViewModel() {

    /**
     * One slice per label of the learning reports kept on the device, sized by its share of all
     * reports and coloured in turn from R.array.education_pie_colors; empty with no reports.
     */
    fun generatePieChartList(context: Context): List<PieChartData> {
        // use closes the database even when the read throws.
        val reports = LearningReportDataBase(context).use {
            LearningReportDao.getReportData(it.readableDatabase)
        }
        val colors = context.resources.obtainTypedArray(R.array.education_pie_colors)
        // Labels A, A, B give slices 2/3 and 1/3, in first-seen order, and colours repeat past the
        // array's end.
        val list = reports.groupBy { it.label }.entries.mapIndexed { index, (label, items) ->
            PieChartData(items.size.toFloat() / reports.size, colors.getColor(index % colors.length(), 0), label)
        }
        // Recycled only after the last getColor.
        colors.recycle()
        return list
    }
}
