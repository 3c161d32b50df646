package com.valmefen.dong.data

/** The style configured for one module type. */
class LingDongStyleData(val moduleType: String?)
