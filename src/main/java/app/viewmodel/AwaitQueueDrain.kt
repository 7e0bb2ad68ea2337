package app.viewmodel

class AwaitQueueDrain(private val owner: PaymentViewModel) {

    /**
     * Resets the limits through limitsUseCase and returns once that call completes.
     */
    suspend operator fun invoke() {
        owner.limitsUseCase.resetLimits()
    }
}
