package app.galvebex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.selections.SelectionsObserver
import app.ui.binding.ListItemBinding
import app.ui.inflater.ViewInflater

/**
 * Builds odds rows only when all five TextViews are in the inflated layout; otherwise
 * onCreateViewHolder throws.
 */
class GalveBexOddsAdapter(val callbacks: SelectionsObserver) :
    SelectionListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val view: View = ViewInflater.inflate(parent, 2131558920, parent, false)
        // Id of the view that is reported when it is missing from the layout
        var missingId = 2131364399
        // Lookups stop at the first null; missingId is updated before each lookup so the exception
        // names the view that was missing.
        val view1 = ViewBindings.findChildViewById<TextView>(view, 2131364399)
        if (view1 != null) {
            missingId = 2131364407
            val view2 = ViewBindings.findChildViewById<TextView>(view, 2131364407)
            if (view2 != null) {
                missingId = 2131364408
                val view3 = ViewBindings.findChildViewById<TextView>(view, 2131364408)
                if (view3 != null) {
                    missingId = 2131364414
                    val view4 = ViewBindings.findChildViewById<TextView>(view, 2131364414)
                    if (view4 != null) {
                        missingId = 2131364424
                        val view5 = ViewBindings.findChildViewById<TextView>(view, 2131364424)
                        if (view5 != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val layout = view as ConstraintLayout
                            val binding = ListItemBinding(layout, view1, view2, view3, view4, view5)
                            return GalveBexOddsViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
