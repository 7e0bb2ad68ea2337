package app.viewmodel

class AwaitQueueDrain(private val owner: PaymentViewModel) {

    /**
     * Resets the limits through the access limit manager and returns once that call completes.
     */
    suspend operator fun invoke() {
        owner.getDataUseCase.resetLimits()
    }
}
