/*
 * Suspending callable that forwards to loadAccountNavigation on the injected use cases.
 */
package app.config4

import app.event.DomainUseCases

class ConfigSyncAction(
    private val useCases: DomainUseCases
) {
    suspend operator fun invoke() = useCases.loadAccountNavigation()
}
