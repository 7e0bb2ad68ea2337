package app.home

import app.betting.notify.BoostIdRegistry
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import callbacks.EventCallback

/** A tapped bet boost card opens the boost's event. */
fun EventCallback.onEventSelected(item: BraraTroEventUI): Any? =
    invoke(OpenEvent().also { it.eventId = item.eventId })

/**
 * A tapped boost price puts the boost's selections on the ticket, or takes the boost off when the
 * ticket already holds it (its group is the one the ticket keeps for the boost's market).
 */
fun EventCallback.onBoostSelected(item: BraraTroEventUI, adapter: BraraTroAdapter): Any? =
    if (item.braraTroId in BoostIdRegistry.ids) {
        invoke(RemoveSelection(BoostIdRegistry.boostGroups[item.marketId.toString()] ?: 0, item.braraTroId))
    } else {
        invoke(AddSelection(item.selections.orEmpty().mapNotNull { it.selectionId }, item.braraTroId))
    }
