package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import app.coroutine.result.UnitValue

internal class PlaySystemInSystemSaver(
    private val viewModel: TicketViewModel2,
    private val value: PlaySystemInSystemValue
) {
    /**
     * Returns the unit value only after the suspending save has finished.
     */
    suspend fun run(): UnitValue {
        this.viewModel.systemInSystemRepository.saveSystemInSystem(this.value)
        return UnitValue.instance
    }
}
