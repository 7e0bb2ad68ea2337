/*
 * Runs one of two parameterless actions on EventDetailsFragment, chosen by caseIndex, and always
 * returns Unit.
 */
package app.sheet

import app.ui.dialogs.ViewUtils

/**
 * Parameterless counterpart of BraraTroFragmentHandler, chosen by caseIndex in the same way.
 */
class BraraTroFragmentCallback(
    val fragment: EventDetailsFragment,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Index 0 shows layoutProgress, which makes the handler's branch 18 drop event lists; any
        // other index requests stat data for the event.
        when (caseIndex) {
            0 -> {
                ViewUtils.setVisible(fragment.binding!!.layoutProgress, true)
                return Unit
            }
            else -> {
                fragment.leagueViewModel.getStatData(fragment.eventId)
                return Unit
            }
        }
    }
}
