/*
 * Style data of the customer service view, adding its dialog text.
 */
package com.torrerix.component.data

data class CustomerServiceViewData(
    var dialogText: String? = ""
) : BaseJsonViewData()
