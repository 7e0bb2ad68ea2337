/*
 * Event list header row for a sport, with live and top flags, selectable positions and result
 * pairs.
 */
package be.evvaria.meridianbet.core.modelui

import app.coroutine.result.EventHolderPair
import be.evvaria.meridianbet.core.room.model.EventPosition

data class EventHeaderUI(
    val id: String,
    val name: String,
    val sportId: Long,
    val isLive: Boolean,
    val isTopLive: Boolean,
    val isTopStandard: Boolean,
    val selectedPosition: EventPosition?,
    val positions: List<EventPosition>,
    val sportType: Int,
    val results: List<EventHolderPair>,
    val index: Int
) : EventUI(id) {

    /**
     * True only for another EventHeaderUI whose constructor properties all match, so a change in
     * results, positions or selectedPosition makes the rows differ.
     */
    override fun eq(other: EventUI): Boolean {
        return if (other !is EventHeaderUI) false else this == other
    }

    override fun checkOddChange(oldEvent: EventUI) {}

}
