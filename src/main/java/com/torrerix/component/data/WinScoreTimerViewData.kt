package com.torrerix.component.data

import unnamed.StringDecoder

data class WinScoreTimerViewData(
    var startBtnImgUrl: String? = "",//开始按钮图片
    var stopBtnImgUrl : String? = "",//停止按钮图片
    var freshBtnImgUrl: String? = "",//重置按钮图片
) : BaseJsonViewData() {
    override fun toString(): String {
        return StringDecoder.decode("") + startBtnImgUrl +
            StringDecoder.decode("") + stopBtnImgUrl +
            StringDecoder.decode("") + freshBtnImgUrl + ")"
    }
}
