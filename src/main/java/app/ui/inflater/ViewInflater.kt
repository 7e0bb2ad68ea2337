package app.ui.inflater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a layout with the LayoutInflater of the given view's context, as the adapters and
 * widgets do when they create their views.
 */
object ViewInflater {
    @JvmStatic
    fun inflate(contextView: View, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(contextView.context).inflate(layoutId, root, attachToRoot)

    @JvmStatic
    fun inflateLayout(contextView: View, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        inflate(contextView, layoutId, root, attachToRoot)
}
