/*
 * Delegates to DomainUseCases.pollUntilActiveLong, suspending the caller until that call returns.
 */
package app.api.continuation

import app.event.DomainUseCases
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(
    private val syncer: DomainUseCases
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        syncer.pollUntilActiveLong()
    }
}
