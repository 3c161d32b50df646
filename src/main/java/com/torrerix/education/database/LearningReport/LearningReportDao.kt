package com.torrerix.education.database.LearningReport

import android.database.sqlite.SQLiteDatabase

/** A learning report: the label it was made for. */
data class LearningReportData(val label: String)

object LearningReportDao {
    const val TABLE = "learning_report"
    const val LABEL = "label"

    /** Every report, oldest first. */
    fun getReportData(db: SQLiteDatabase): List<LearningReportData> =
        db.query(TABLE, arrayOf(LABEL), null, null, null, null, "_id").use { cursor ->
            List(cursor.count) {
                // A fresh cursor sits before the first row, so each element steps once before
                // reading column 0, LABEL.
                cursor.moveToNext()
                LearningReportData(cursor.getString(0))
            }
        }
}
