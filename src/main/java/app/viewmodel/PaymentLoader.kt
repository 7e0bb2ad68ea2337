package app.viewmodel

import app.util.DateFormatter

/**
 * Loads the state result and posts it to the deposit LiveData.
 */
internal class PaymentLoader(
    private val owner: PaymentViewModel
) {
    suspend fun load() {
        val result = owner.stateUseCase.loadState()
        // The deposit LiveData is read only after loadState returns.
        DateFormatter.postResult(result, owner.depositLiveData)
    }
}
