package app.viewmodel

import app.DateFormatter

private suspend fun BetViewModel.loadBalance() {
        // Passes null to checkMandatoryLimits and sends its result to betResult.
        DateFormatter.postResult(balanceUseCase.checkMandatoryLimits(null), betResult)
    }
