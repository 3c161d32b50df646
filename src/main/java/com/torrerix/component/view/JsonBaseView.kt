package com.torrerix.component.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A view built from JSON: the page hands it its view, data and list JSON, then drives it through
 * onCreate, onResume, onPause and onDestroy. It is a LifecycleOwner that is resumed while it is
 * attached to a window, so it can observe LiveData itself.
 */
abstract class JsonBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    abstract fun setViewJson(viewJson: String)

    abstract fun setDataJson(dataJson: String)

    abstract fun setDataListJson(dataListJson: String)

    abstract fun onCreate()

    abstract fun onResume()

    abstract fun onPause()

    abstract fun onDestroy()

    /** The activity this view is shown in. */
    fun requireActivity(): Activity {
        var context = context
        // Walks the ContextWrapper chain, since the view may be inflated with a wrapped context
        // such as a theme wrapper.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        throw IllegalStateException("$this is not shown in an activity")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching jumps straight to RESUMED; LifecycleRegistry still sends the create, start and
        // resume events to observers in order.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        // Set before super, so LiveData observers are dropped while the view is still attached.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDetachedFromWindow()
    }
}
