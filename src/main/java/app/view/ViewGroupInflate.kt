package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates a layout with this group's context; attachToRoot as in LayoutInflater.inflate. */
fun ViewGroup.inflate(layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutId, root, attachToRoot)
