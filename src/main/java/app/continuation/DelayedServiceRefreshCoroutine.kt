/*
 * Waits one second, then runs the use cases' tertiary member as SuspendUseCases; a differently
 * typed tertiary throws ClassCastException.
 */
package app.continuation

import app.account.SuspendUseCases
import app.usecase.AppUseCases
import kotlinx.coroutines.delay

class DelayedServiceRefreshCoroutine(
    val service: AppUseCases
) {
    suspend operator fun invoke() {
        delay(1000)
        val accountUseCase = service.tertiary as SuspendUseCases
        accountUseCase.run()
    }
}
