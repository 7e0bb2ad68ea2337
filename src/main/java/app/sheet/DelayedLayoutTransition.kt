/*
 * Finishes an event switch as a coroutine body. If isSwitchingEvent is set, it waits 600 ms and
 * clears the flag. It then posts the fragment's eventId as the selected event and waits 300 ms
 * more. If the view still exists, it restores layout animations and hides the switching overlay.
 */
package app.sheet

import android.animation.LayoutTransition
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.dialogs.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedLayoutTransition(
    private val viewModelFragment: EventDetailsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (viewModelFragment.isSwitchingEvent) {
            val delayMs = 600L
            delay(delayMs)
            viewModelFragment.isSwitchingEvent = false
        }

        viewModelFragment.leagueViewModel.selectedEventId.postValue(viewModelFragment.eventId)
        delay(300L)

        // The view may be gone by now; then there is nothing to restore.
        val binding = viewModelFragment.binding ?: return
        (binding.rootLayout as ConstraintLayout).layoutTransition = LayoutTransition()
        ViewUtils.setVisible(binding.switchingOverlay, false)
    }
}
