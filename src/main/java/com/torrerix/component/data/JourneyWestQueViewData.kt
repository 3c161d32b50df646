/*
 * Style data of that view, adding docColor and the dialog image url.
 */
package com.torrerix.component.data

data class JourneyWestQueViewData(
    var docColor: String? = "",
    var dialogImgUrl: String? = ""
) : BaseJsonViewData()
