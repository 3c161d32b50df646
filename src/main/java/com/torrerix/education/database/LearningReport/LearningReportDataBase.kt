package com.torrerix.education.database.LearningReport

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The learning reports kept on the device: one row per report, under the label it was made for. */
class LearningReportDataBase(context: Context) :
    SQLiteOpenHelper(context, "learning_report.db", null, 1) {

    /**
     * Runs only when the file is first made; AUTOINCREMENT never reuses an _id, so ordering by _id
     * lists reports oldest first.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE ${LearningReportDao.TABLE} (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "${LearningReportDao.LABEL} TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
