package tickets

import be.evvaria.meridianbet.core.room.model.TicketModel

/**
 * The stored report tickets merged with the fetched ones: every ticket once by id, the fetched
 * copy in place of a stored one.
 */
fun List<TicketModel>.mergeTickets(fetched: List<TicketModel>): List<TicketModel> {
    val fetchedIds = fetched.map { it.id }.toSet()
    return filter { it.id !in fetchedIds } + fetched
}
