package app.tickets

import androidx.recyclerview.widget.DiffUtil
import app.event.list.EventDiffCallback
import app.event.list.MatchDetailsAdapter
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

/**
 * The Lucky Six screen's markets list (its tickets list): the game headers and the ball rows of
 * the next draw, shown with the match details rows. The screen builds it once with [DIFF_CALLBACK].
 */
class SolroLixTicketAdapter(val diffCallback: DiffUtil.ItemCallback<MatchDetailsUI>) :
    MatchDetailsAdapter(false, false, {}) {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val DIFF_CALLBACK = EventDiffCallback(3) as DiffUtil.ItemCallback<MatchDetailsUI>
    }
}
