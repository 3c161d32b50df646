package com.torrerix.education.data

/** One legend entry of the learn-time view: a name and its colour. */
data class LearnTimeData(val name: String, val color: Int)
