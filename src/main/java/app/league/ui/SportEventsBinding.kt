package app.league.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NestedCoordinatorLayout
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter

/**
 * The view binding of fragment_sports2 (SportEventsFragment2): the mode tabs (firstView), a label
 * (secondView), the events list (thirdView) and the time filter (fourthView), built in the
 * order the fragment passes them.
 */
class SportEventsBinding(
    @JvmField val rootLayout: NestedCoordinatorLayout,
    @JvmField val thirdView: RecyclerView,
    @JvmField val firstView: SportTabFilter,
    @JvmField val fourthView: SportTimeFilter,
    @JvmField val secondView: TextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
