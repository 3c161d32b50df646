/*
 * Clips an AppCompatTextView to a rounded outline sized by round_radius.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView with round corners (attribute round_radius). */
class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * The default style textViewStyle keeps the theme's text look; init only adds the clip.
     */
    init {
        roundCorners(attrs)
    }
}
