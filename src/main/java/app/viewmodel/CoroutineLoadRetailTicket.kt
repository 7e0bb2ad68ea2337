package app.viewmodel

import app.livedata.DateFormatter

internal suspend fun MainViewModel.loadRetailTicket() {
    // The load outcome is posted to balanceResult, whether success or error.
    DateFormatter.postState(accountUseCase.load(), balanceResult)
}
