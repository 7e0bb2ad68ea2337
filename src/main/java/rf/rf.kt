// Obfuscated names of kotlinx.coroutines.flow (package rf), joined to the real operators.
package rf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** catch: the action runs on the collector when the upstream flow fails. */
fun <T> w(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
