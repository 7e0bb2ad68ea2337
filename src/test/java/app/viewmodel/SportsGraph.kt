package app.viewmodel

import androidx.lifecycle.LiveData
import api.AppGraph
import api.idleUntil
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.MeridianApp

/** Test fixture: the shared [AppGraph] under MeridianApp, on a signed-in session. */
class SportsGraph : AppGraph() {
    val app = context as MeridianApp
    val component get() = singleton
    val impl get() = graph

    /** Runs the main looper until [read] gives a value (the view models' IO work runs meanwhile). */
    fun <T> await(read: () -> T?): T = idleUntil(15_000, 50, read) ?: throw AssertionError("nothing came")

    /** Observes [live] and gives the first state with an outcome (not a bare loading mark) that [accept] takes. */
    fun state(live: LiveData<*>, accept: (ResultState<*>) -> Boolean = { true }): ResultState<*> {
        val seen = mutableListOf<ResultState<*>>()
        live.observeForever { v -> ((v as? StateHandler<*>)?.state ?: v as? ResultState<*>)?.let { seen.add(it) } }
        return try {
            await { seen.toList().firstOrNull { !(it is SuccessState<*> && it.isLoading && it.data == null) && accept(it) } }
        } catch (e: AssertionError) {
            throw AssertionError("no accepted state; seen: $seen")
        }
    }
}
