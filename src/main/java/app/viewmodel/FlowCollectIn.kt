package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects the flow in a new coroutine of the scope, handing each value to action. */
fun Flow<*>.collectIn(scope: CoroutineScope, action: suspend (Any?) -> Unit): Job =
    FlowCollectors.collectIn(this, scope) { action(it) }
