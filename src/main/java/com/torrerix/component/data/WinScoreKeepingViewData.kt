package com.torrerix.component.data

import unnamed.StringDecoder

data class WinScoreKeepingViewData(
    val keepingType: Int?=3//数值类型
) : BaseJsonViewData() {
    override fun toString(): String {
        return StringDecoder.decode("") + keepingType + ")"
    }
}
