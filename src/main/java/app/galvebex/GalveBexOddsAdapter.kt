/*
 * Builds the row view holders for a selection list. onCreateViewHolder inflates the row layout and
 * checks that each of its five text views exists. It wraps them in a ListItemBinding and passes
 * that binding, together with this adapter, to a GalveBexOddsViewHolder, which reads callbacks
 * through the adapter. A missing view stops creation with a NullPointerException that names it.
 */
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
import be.evvaria.meridianbet.R

/**
 * callbacks is public so that each view holder built below can pass it to its SelectionViewHolder
 * base through the adapter reference.
 */
class GalveBexOddsAdapter(val callbacks: SelectionsObserver) :
    SelectionListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val view: View = ViewInflater.inflate(parent, R.layout.item_galve_bex_odds, parent, false)
        // Id of the view that is reported when it is missing from the layout
        var missingId = R.id.first_label
        val view1 = ViewBindings.findChildViewById<TextView>(view, R.id.first_label)
        if (view1 != null) {
            missingId = R.id.second_label
            val view2 = ViewBindings.findChildViewById<TextView>(view, R.id.second_label)
            if (view2 != null) {
                missingId = R.id.view3_2
                val view3 = ViewBindings.findChildViewById<TextView>(view, R.id.view3_2)
                if (view3 != null) {
                    missingId = R.id.view4
                    val view4 = ViewBindings.findChildViewById<TextView>(view, R.id.view4)
                    if (view4 != null) {
                        missingId = R.id.third_label
                        val view5 = ViewBindings.findChildViewById<TextView>(view, R.id.third_label)
                        if (view5 != null) {
                            // The inflated root must be a ConstraintLayout; any other root type
                            // throws ClassCastException here.
                            val layout = view as ConstraintLayout
                            val binding = ListItemBinding(layout, view1, view2, view3, view4, view5)
                            return GalveBexOddsViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns missingId into
        // its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
