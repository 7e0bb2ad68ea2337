/*
 * Loads a ticket through Room together with every item whose ticketId equals the ticket's id.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Relation

data class TicketWithItemsModel(
    @Embedded val ticket: TicketModel,
    @Relation(
        parentColumn = "id",
        entityColumn = "ticketId"
    )
    val items: List<TicketItemModel>
)
