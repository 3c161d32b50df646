/*
 * Clips an AppCompatImageView to a rounded outline sized by round_radius.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView with round corners (attribute round_radius). */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Only the clip matters here; the returned radius is dropped.
     */
    init {
        roundCorners(attrs)
    }
}
