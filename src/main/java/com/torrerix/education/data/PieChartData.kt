package com.torrerix.education.data

/** One slice of the learn-time pie: its share of the whole (0 to 1), colour and name. */
data class PieChartData(val value: Float, val color: Int, val name: String)
