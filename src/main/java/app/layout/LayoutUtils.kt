package app.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates row layouts with the inflater of the parent's context.
 */
object LayoutUtils {
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View? =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
}
