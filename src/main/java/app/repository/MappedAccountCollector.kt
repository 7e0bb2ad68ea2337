/*
 * Builds a flow that collects any flow through a FlowEmitter given 1, this collector and the
 * possibly null streamsId map; myAccountCollector feeds it.
 */
package app.repository

import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI as PragmaticGame
import app.flow.FlowEmitter
import app.outcome.ResultState
import kotlinx.coroutines.flow.Flow

fun mappedAccountCollector(
    flow: Flow<*>,
    streamsId: HashMap<String?, PragmaticGame?>?
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    flow.collect(FlowEmitter(1, this, streamsId))
}
