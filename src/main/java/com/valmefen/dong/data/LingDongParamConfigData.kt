package com.valmefen.dong.data

/** One parameter of the module's config. */
class LingDongParamConfigData
