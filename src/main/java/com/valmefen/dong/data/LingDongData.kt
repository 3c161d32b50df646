package com.valmefen.dong.data

import com.relax.game.business.data.BusinessAdData

/** The module's config as the server answers it. */
class LingDongData(val data: Config?) {
    /**
     * The lists and map may be null when the server leaves them out.
     */
    class Config(
        val moduleStyleConfigList: List<LingDongStyleData>?,
        val paramConfigMap: HashMap<String, LingDongParamConfigData>?,
        val commonVideoCompAdConfigList: List<BusinessAdData>?,
        val userNewDays: Int
    )
}
