package com.valmefen.dong.widget

/** The module's home-screen widgets and their configured order. */
class LingDongWidgetModule private constructor() {
    class Param(var outsideWidgetOrder: List<String> = emptyList())

    /**
     * There is one shared instance, so replacing param changes it for every reader.
     */
    var param = Param()

    companion object {
        private val instance = LingDongWidgetModule()

        @JvmStatic
        fun getInstance() = instance
    }
}
