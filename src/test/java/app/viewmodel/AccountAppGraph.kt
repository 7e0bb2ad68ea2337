package app.viewmodel

import androidx.lifecycle.LiveData
import api.AppGraph
import api.StubSession
import api.startFirebase
import app.casino.limits.AppConfigHolder

/**
 * Test fixture: the shared [AppGraph] as an activity gets it (ConfigManager), by default on a guest
 * session, before the start-up sync; view models come from its providers.
 */
class AccountAppGraph(session: StubSession = StubSession(username = null)) : AppGraph(session) {
    init {
        AppConfigHolder.initialConfiguration = null // as at the app's start, before the start-up sync
        startFirebase(context)
    }

    val app get() = singleton
    val component get() = graph

    /** The result a screen reads from [live]: the state inside the posted StateHandler. */
    fun <T> result(live: LiveData<T>): Any? = await(live).let { (it as? app.outcome.StateHandler<*>)?.state ?: it }
}

/** Runs the main looper until [live] holds a value that [done] accepts, or [timeoutMs] passes. */
fun <T> awaitLiveValue(live: LiveData<T>, timeoutMs: Long, done: (T?) -> Boolean): T? = api.awaitLiveValue(live, timeoutMs, done)
