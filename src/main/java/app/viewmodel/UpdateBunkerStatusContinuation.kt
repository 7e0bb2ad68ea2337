package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue

class UpdateBunkerStatusContinuation(
    val jalveDorViewModel: TicketViewModel2,
    val status: String
) {
    suspend operator fun invoke() {
        val value = UpdateBunkerStatusValue(this.status)
        // The return value is not posted, so nothing here reports the outcome.
        this.jalveDorViewModel.bunkerRepository.updateBunkerStatus(value)
    }
}
