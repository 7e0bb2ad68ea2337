package app.home

import app.braratro.BraraTroSelections
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import callbacks.EventCallback

/** A tapped bet boost card opens the boost's event (as ClickDispatcher type 0). */
fun EventCallback.onEventSelected(item: BraraTroEventUI): Any? =
    invoke(OpenEvent().also { it.eventId = item.eventId })

/**
 * A tapped boost price (as ClickDispatcher type 1): takes the boost off the ticket when the ticket
 * holds it (with the group it was added as), else puts the boost's selections on it. One tap is
 * taken until the ticket has answered.
 */
fun EventCallback.onBoostSelected(item: BraraTroEventUI, adapter: BraraTroAdapter): Any? {
    if (!BraraTroSelections.clickEnabled) return Unit
    BraraTroSelections.clickEnabled = false
    val position = BraraTroSelections.selections[item.braraTroId]
    return if (position != null) {
        adapter.clickListener.invoke(RemoveSelection(position, item.braraTroId))
    } else {
        adapter.clickListener.invoke(AddSelection(item.selections.orEmpty().mapNotNull { it.selectionId }, item.braraTroId))
    }
}
