package com.torrerix.component.data

/** An idiom with its pinyin (one syllable per character, split by spaces) and explanation. */
data class IdiomStoreData(
    val name: String = "",
    val pinyin: String = "",
    val explain: String? = "",
    val from: String? = "",
    val example: String? = ""
)
