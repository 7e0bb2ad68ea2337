package app.viewmodel

import app.util.DateFormatter

internal suspend fun MainViewModel.loadRetailTicket() {
    // The load outcome is posted to balanceResult, whether success or error.
    DateFormatter.postState(accountUseCase.load(), balanceResult)
}
