package app.galvebex

import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.selections.SelectionsObserver
import app.ui.binding.TabsBinding
import app.ui.inflater.ViewInflater

/**
 * Forecast rows use a single view type, so viewType is ignored.
 */
class ForecastAdapter(val listener: SelectionsObserver) : SelectionListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val view = ViewInflater.inflate(parent, 2131558918, parent, false)
        // missingId is updated before each lookup, so the exception below names the first absent
        // child. The lookup order must match.
        var missingId = 2131362145
        val firstToggle = ViewBindings.findChildViewById<ToggleButton>(view, 2131362145)
        if (firstToggle != null) {
            missingId = 2131362146
            val secondToggle = ViewBindings.findChildViewById<ToggleButton>(view, 2131362146)
            if (secondToggle != null) {
                missingId = 2131362148
                val thirdToggle = ViewBindings.findChildViewById<ToggleButton>(view, 2131362148)
                if (thirdToggle != null) {
                    missingId = 2131364399
                    val firstLabel = ViewBindings.findChildViewById<TextView>(view, 2131364399)
                    if (firstLabel != null) {
                        missingId = 2131364407
                        val secondLabel = ViewBindings.findChildViewById<TextView>(view, 2131364407)
                        if (secondLabel != null) {
                            missingId = 2131364424
                            val thirdLabel = ViewBindings.findChildViewById<TextView>(view, 2131364424)
                            if (thirdLabel != null) {
                                val layout = view as ConstraintLayout
                                // The argument order fixes which toggle becomes contentView,
                                // headerView and actionView in ForecastViewHolder.
                                val binding = TabsBinding(layout, firstToggle, secondToggle, thirdToggle, firstLabel, secondLabel, thirdLabel, 9)
                                return ForecastViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        // This is reached only if the inflated layout lacks one of the six required children.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
