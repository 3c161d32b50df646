package com.torrerix.component.data

/** A run through a question list: how many were answered and how many were right. */
data class CommonTest(
    var ansNumber: Int,
    var correctNumber: Int,
    var commonList: ArrayList<CommonSense>
)
