package app.ticket

import app.viewmodel.awaitLiveValue
import androidx.lifecycle.LiveData
import api.StubSession
import app.cache.flow.TicketRepository
import app.casino.limits.AppConfigHolder
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.di2.ApplicationComponent
import app.di2.ticketRepository
import app.outcome.SuccessState
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import builders.ComponentSupplier
import com.google.gson.Gson
import stubserver.Store
import stubserver.StubServer

/**
 * Test fixture for the ticket jobs: the stand-in session of [StubSession] and the app's component
 * graph (as ConfigManager builds it) with the bundled configuration pointed at that stand-in.
 */
class TicketFixture(username: String? = "demo") {
    // The stand-in's socket port is the next one after its free HTTP port, which another socket
    // may hold at that moment: then the stand-in is started again on another port.
    val session = (1..5).firstNotNullOfOrNull {
        try { StubSession(username) } catch (e: java.net.BindException) { StubServer.stop(); null }
    } ?: StubSession(username)

    init {
        val json = session.context.resources.openRawResource(R.raw.configuration).bufferedReader().readText()
            .replace("127.0.0.1:8089", "127.0.0.1:${session.port}")
        AppConfigHolder.config = Gson().fromJson(json, MeridianConfig::class.java)
    }

    val app: AppComponent = ComponentSupplier(session.context as android.app.Application, 5).get() as AppComponent
    val component = AppComponentImpl(app, ApplicationComponent(app))
    val repository: TicketRepository = component.ticketRepository
    val api: api2.MeridianApiService = session.retrofit("api").create(api2.MeridianApiService::class.java)

    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(type: Class<T>): T = component.hiltViewModelMap[type]!!.get() as T

    /** Runs the main looper until [live] holds a value that [done] accepts (results are posted from IO). */
    fun <T> await(live: LiveData<T>, timeoutMs: Long = 10_000, done: (T?) -> Boolean = { it != null }): T? =
        awaitLiveValue(live, timeoutMs, done)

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

    fun close() = session.stop()
}
