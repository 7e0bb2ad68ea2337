package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue

class MakeDonationCoroutine(
    private val viewModel: DonationViewModel,
    private val amount: Double,
    private val isAnonymous: Boolean,
    private val message: String,
) {
    suspend fun run() {
        // The server's answer to the donation is posted as-is. postValue allows posting from a
        // background thread.
        viewModel.paymentResult.postValue(
            viewModel.paymentRepository.makeDonation(
                MakeDonationValue(amount, isAnonymous, message)
            )
        )
    }
}
