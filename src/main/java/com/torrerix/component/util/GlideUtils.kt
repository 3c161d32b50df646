/*
 * Wraps Glide so callers load an image either into an ImageView or onto any view's background.
 */
package com.torrerix.component.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Image loading for the JSON components, over Glide. */
object GlideUtils {
    fun load(context: Context, imageView: ImageView, source: Any?) {
        Glide.with(context).load(source).into(imageView)
    }

    /** Loads the image at url as the view's background. */
    fun setBackgroundImg(url: String, view: View) {
        // Glide.with(view) ties the request to the view's host lifecycle; a custom target is used
        // because Glide's stock targets set ImageView content, not backgrounds.
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            // A failed or cleared load leaves the current background as it is.
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }
}
