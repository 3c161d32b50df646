package com.torrerix.education.view

/** The ink piece idiom component; only its option item is written, as InkPieceIdiomAdapter uses it. */
class InkPieceIdiomView {
    /** One option: its text, and its state, 0 not picked yet, 1 picked. */
    data class Item(val option: String, var state: Int = 0)
}
