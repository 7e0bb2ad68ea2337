package app.continuation

import kotlinx.coroutines.delay

class DelayedPaymentRefreshCoroutine(
    val owner: PaymentDepositViewModel
) {
    suspend operator fun invoke() {
        // Waits one second before refreshing; delay is cancellable, so a cancel during the wait
        // skips the refresh.
        delay(1000)
        owner.configRepository.run()
    }
}
