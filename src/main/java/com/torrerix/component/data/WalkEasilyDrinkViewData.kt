package com.torrerix.component.data

import unnamed.StringDecoder

data class WalkEasilyDrinkViewData(
    var historyBgUrl: String?=""
) : BaseJsonViewData() {
    override fun toString(): String {
        return StringDecoder.decode("") + historyBgUrl + ")"
    }
}
