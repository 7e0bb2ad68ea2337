package app.actions

import app.cache.flow.AccountRepository
import app.outcome.ResultState

/**
 * Loads the player's availability periods (when play is allowed) from the server.
 */
class LimitPeriodUseCase(private val accountRepository: AccountRepository) {
    suspend fun fetch(): ResultState<Any?> = accountRepository.remoteDataSource.getAvailabilityPeriods()
}
