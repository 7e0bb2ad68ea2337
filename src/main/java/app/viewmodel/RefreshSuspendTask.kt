package app.viewmodel

import app.coroutine.result.UnitValue

internal class RefreshSuspendTask(
    private val viewModel: LimitViewModel
) {
    /**
     * The fetch result is discarded. Callers only learn that it finished.
     */
    suspend fun run(): UnitValue {
        this.viewModel.periodUseCase.fetch()
        return UnitValue.instance
    }
}
