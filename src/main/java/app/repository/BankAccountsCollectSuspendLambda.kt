/*
 * Collects every value of the source flow through a CaseEmitter built around this collector.
 */
package app.repository

import app.cache.flow.CaseEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@JvmSuppressWildcards
internal suspend fun FlowCollector<Any?>.collectBankAccounts(
    source: Flow<Any?>
) = source.collect(CaseEmitter<Any?>(this, 19))
