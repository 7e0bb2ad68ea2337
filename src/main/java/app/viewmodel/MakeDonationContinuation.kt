package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue

private suspend fun DonationViewModel.makeDonation(amount: Double, sendInfoToTeam: Boolean, topicType: String) {
        // postValue allows calls off the main thread, and only the last posted value is kept.
        loadingState.postValue(paymentRepository.makeDonation(MakeDonationValue(amount, sendInfoToTeam, topicType)))
    }
