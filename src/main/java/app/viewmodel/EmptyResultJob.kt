package app.viewmodel

import app.outcome.SuccessState

class EmptyResultJob(
    private val owner: AutoCashOutViewModel,
) {
    suspend fun run() {
        // Reports success with an empty string as its payload.
        owner.resultState.emit(SuccessState("", 2, false))
    }
}
