package com.torrerix.education.data

/** One red bag package as the server's data list gives it. */
data class JiXiangRedBagPackageData(
    var iconImg: String? = "",
    var title: String? = "",
)
