// Obfuscated flow builder (package D2), joined to kotlinx.coroutines.flow.flow.
package D2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun <T> i_2(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
