package com.torrerix.component.data

/** A plan shown in PlanFragment and opened in CalendarActivity. */
data class PlanData(var title: String? = "")
