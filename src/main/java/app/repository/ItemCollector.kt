/*
 * Collects this flow into collector after passing it through mapOutcome.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T>Flow<T>.collectOutcome(collector:FlowCollector<Any?>){
    collect(collector.mapOutcome())
}
