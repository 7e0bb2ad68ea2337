package app.galvebex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.selections.SelectionsObserver
import app.ui.binding.ButtonFormBinding
import app.ui.inflater.ViewInflater

/**
 * Rows bind a ButtonFormBinding to a TricastViewHolder, and only when every required child view is
 * in the inflated layout.
 */
class GalveBexToggleAdapter(val callbacks: SelectionsObserver) :
    SelectionListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val view: View = ViewInflater.inflate(parent, 2131558919, parent, false)
        // Id of the view that is reported when it is missing from the layout
        var missingId = 2131362145
        // Lookups run in a fixed order and stop at the first null; missingId is set before each
        // one so the exception names that view.
        val button = ViewBindings.findChildViewById<ToggleButton>(view, 2131362145)
        if (button != null) {
            missingId = 2131362146
            val button1 = ViewBindings.findChildViewById<ToggleButton>(view, 2131362146)
            if (button1 != null) {
                missingId = 2131362148
                val button2 = ViewBindings.findChildViewById<ToggleButton>(view, 2131362148)
                if (button2 != null) {
                    missingId = 2131362150
                    val button3 = ViewBindings.findChildViewById<ToggleButton>(view, 2131362150)
                    if (button3 != null) {
                        missingId = 2131364399
                        val view1 = ViewBindings.findChildViewById<TextView>(view, 2131364399)
                        if (view1 != null) {
                            missingId = 2131364407
                            val view2 = ViewBindings.findChildViewById<TextView>(view, 2131364407)
                            if (view2 != null) {
                                missingId = 2131364424
                                val view3 = ViewBindings.findChildViewById<TextView>(view, 2131364424)
                                if (view3 != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    val layout = view as ConstraintLayout
                                    val binding = ButtonFormBinding(
                                        layout, button, button1, button2, button3, view1, view2, view3, 4
                                    )
                                    return TricastViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives that view's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
