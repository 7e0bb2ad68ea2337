package channels

import app.outcome.ResultState
import kotlinx.coroutines.channels.SendChannel

/** The sink a callback-driven request reports its results to (see [ResultChannel]). */
typealias AuthCoroutine = ResultChannel

/**
 * Hands the results of a callback API (the card-payment confirmation, TaskDispatcher kind 8) to the
 * channel of the flow that waits for them; send never suspends, so callbacks on any thread may call
 * it.
 */
class ResultChannel(val channel: SendChannel<ResultState<*>>) {
    fun send(state: ResultState<*>) {
        channel.trySend(state)
    }
}
