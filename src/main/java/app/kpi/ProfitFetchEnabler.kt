/*
 * After a ten-second delay, saves a copy of the repository's profit state with fetching enabled,
 * or returns if there is none.
 */
package app.kpi

import app.cache.flow.ApplicationRepository
import app.event.DomainUseCases
import kotlinx.coroutines.delay

suspend fun profitFetchEnabler(owner: DomainUseCases) {
    delay(10000)

    // Throws ClassCastException if the collaborator is not an ApplicationRepository.
    val repository = owner.collaborator as ApplicationRepository

    val profitUI = repository.profitUI?.copy() ?: return

    profitUI.enableFetch = true
    repository.updateLifetimeNetProfit(profitUI)
}
