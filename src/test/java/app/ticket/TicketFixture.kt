package app.ticket

import api.AppGraph
import api.StubSession
import app.cache.flow.TicketRepository
import app.di2.ticketRepository
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import stubserver.Store

/** Test fixture for the ticket jobs: the shared [AppGraph] on a session of [username]. */
class TicketFixture(username: String? = "demo") : AppGraph(StubSession(username)) {
    val app get() = singleton
    val component get() = graph
    val repository: TicketRepository = graph.ticketRepository
    val api: api2.MeridianApiService = session.retrofit("api").create(api2.MeridianApiService::class.java)

    /** The state inside a posted StateHandler. */
    fun state(value: Any?): Any? = (value as? app.outcome.StateHandler<*>)?.state ?: value

    /** Places a ticket of the given selections and stake for the signed-in player; returns its id. */
    suspend fun placeTicket(stake: Double = 10.0, vararg selectionIds: String = arrayOf("5002010")): String {
        val remote = repository.remoteDataSource
        selectionIds.forEach { remote.addSelection(AddSelectionRequest(it)) }
        remote.updateTicketPayinMethod(UpdateTicketPayinMethodRequest(stake))
        val placed = remote.submitTicket(SubmitTicketRequest(acceptQuotaChanges = true))
        check(placed is SuccessState) { placed.toString() }
        return Store.tickets.values.last { it.accountId == Store.findAccount("demo")!!.id }.id
    }

    /** The player's slip on the server (the session's current ticket). */
    val serverSlip get() = Store.sessions.values.first { s -> Store.tokens.values.any { it.sessionId == s.id && it.accountId == Store.findAccount("demo")!!.id } }.slip

    fun close() = stop()
}
