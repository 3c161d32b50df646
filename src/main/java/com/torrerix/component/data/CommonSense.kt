package com.torrerix.component.data

/** One knowledge question with four choices, its answer and the user's answer. */
data class CommonSense(
    var question: String = "",
    var item1: String = "",
    var item2: String = "",
    var item3: String = "",
    var item4: String = "",
    var ans: String = "",
    var reason: String = "",
    var myAnsPosition: String = ""
)
