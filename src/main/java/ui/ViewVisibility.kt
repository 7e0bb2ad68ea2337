package ui

import android.view.View

/** Shows this view when [condition] holds, and removes it from the layout (GONE) otherwise. */
fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
