package com.ju.lang.page.payment.utils

object ClickUtils {
    private var clickableMap = mutableMapOf<Int, Boolean>()

    fun setOnClick(id: Int, click: () -> Unit, complete: () -> Unit) {
        if (clickableMap.containsKey(id).not()) {
            clickableMap[id] = true
        }
        if (clickableMap[id] == true) {
            click.invoke()
            clickableMap[id] = false
        }
        complete.invoke()
        clickableMap[id] = true
    }
}
