/*
 * Builds the row view holders for a toggle list in the same way as the odds adapter. It inflates
 * the row layout and checks four ToggleButtons, then three TextViews, in a fixed order. It packs
 * them into a ButtonFormBinding and returns a TricastViewHolder tied to this adapter. A missing
 * view stops creation with a NullPointerException naming the first one absent.
 */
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
import be.evvaria.meridianbet.R

/**
 * callbacks is public so the view holders created here can reach it through the adapter they are
 * given.
 */
class GalveBexToggleAdapter(val callbacks: SelectionsObserver) :
    SelectionListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val view: View = ViewInflater.inflate(parent, R.layout.item_galve_bex_toggle, parent, false)
        // Id of the view that is reported when it is missing from the layout
        var missingId = R.id.first_toggle
        val button = ViewBindings.findChildViewById<ToggleButton>(view, R.id.first_toggle)
        if (button != null) {
            missingId = R.id.second_toggle
            val button1 = ViewBindings.findChildViewById<ToggleButton>(view, R.id.second_toggle)
            if (button1 != null) {
                missingId = R.id.third_toggle
                val button2 = ViewBindings.findChildViewById<ToggleButton>(view, R.id.third_toggle)
                if (button2 != null) {
                    missingId = R.id.button3_2
                    val button3 = ViewBindings.findChildViewById<ToggleButton>(view, R.id.button3_2)
                    if (button3 != null) {
                        missingId = R.id.first_label
                        val view1 = ViewBindings.findChildViewById<TextView>(view, R.id.first_label)
                        if (view1 != null) {
                            missingId = R.id.second_label
                            val view2 = ViewBindings.findChildViewById<TextView>(view, R.id.second_label)
                            if (view2 != null) {
                                missingId = R.id.third_label
                                val view3 = ViewBindings.findChildViewById<TextView>(view, R.id.third_label)
                                if (view3 != null) {
                                    // The inflated root must be a ConstraintLayout; another root
                                    // type throws ClassCastException here.
                                    val layout = view as ConstraintLayout
                                    // Views are passed in the order they were looked up, buttons
                                    // first and then labels, followed by the constant 4.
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
        // Reached only when a lookup returned null; the full resource name of missingId goes into
        // the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
