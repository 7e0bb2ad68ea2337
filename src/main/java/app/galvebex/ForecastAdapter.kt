/*
 * Builds forecast rows for a runner list. Each new row inflates item_forecast, checks that its
 * three toggles and three labels exist, wraps them in a TabsBinding and hands that to a
 * ForecastViewHolder. Binding and list updates come from SelectionListAdapter, and listener is
 * passed on to each holder.
 */
package app.galvebex

import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.selections.SelectionsObserver
import app.ui.binding.TabsBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R

class ForecastAdapter(val listener: SelectionsObserver) : SelectionListAdapter() {

    /**
     * Lookups run in a fixed order and stop at the first missing view; missingId is advanced
     * before each one, so it names the view that failed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_forecast, parent, false)
        var missingId = R.id.first_toggle
        val firstToggle = ViewBindings.findChildViewById<ToggleButton>(view, R.id.first_toggle)
        if (firstToggle != null) {
            missingId = R.id.second_toggle
            val secondToggle = ViewBindings.findChildViewById<ToggleButton>(view, R.id.second_toggle)
            if (secondToggle != null) {
                missingId = R.id.third_toggle
                val thirdToggle = ViewBindings.findChildViewById<ToggleButton>(view, R.id.third_toggle)
                if (thirdToggle != null) {
                    missingId = R.id.first_label
                    val firstLabel = ViewBindings.findChildViewById<TextView>(view, R.id.first_label)
                    if (firstLabel != null) {
                        missingId = R.id.second_label
                        val secondLabel = ViewBindings.findChildViewById<TextView>(view, R.id.second_label)
                        if (secondLabel != null) {
                            missingId = R.id.third_label
                            val thirdLabel = ViewBindings.findChildViewById<TextView>(view, R.id.third_label)
                            if (thirdLabel != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                val layout = view as ConstraintLayout
                                val binding = TabsBinding(layout, firstToggle, secondToggle, thirdToggle, firstLabel, secondLabel, thirdLabel, 9)
                                return ForecastViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without second_toggle
        // reports that id's resource name here.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
