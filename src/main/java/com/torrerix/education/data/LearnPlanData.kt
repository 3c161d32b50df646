package com.torrerix.education.data

/** The learning time (in minutes) recorded for one calendar day. */
data class LearnPlanData(
    var date: Long = 0,
    var learnTime: Long = 0,
)
