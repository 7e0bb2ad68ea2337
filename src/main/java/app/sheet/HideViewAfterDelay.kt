package app.sheet

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.dialogs.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Hides the initial loading layout 500 ms after start, then reapplies the current filter.
 */
class HideViewAfterDelay(
    private val viewModelFragment: EventDetailsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val delayMs = 500L
        delay(delayMs)

        // The view may be gone by now; then there is no layout to hide.
        viewModelFragment.binding?.let { ViewUtils.setVisible(it.initialLoadingLayout as ConstraintLayout, false) }

        viewModelFragment.leagueViewModel.applyFilter(viewModelFragment.leagueViewModel.getSelectedSportFilter())
    }
}
