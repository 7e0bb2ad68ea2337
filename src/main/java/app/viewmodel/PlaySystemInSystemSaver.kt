/*
 * Sends a system-in-system ticket value to the view model's systemInSystemRepository. It can be
 * launched on a CoroutineScope.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import app.coroutine.result.UnitValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PlaySystemInSystemSaver(
    private val viewModel: TicketViewModel2,
    private val value: PlaySystemInSystemValue,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. Launching this object runs exactly the same update as
     * calling run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): UnitValue {
        this.viewModel.systemInSystemRepository.updateSystemInSystemTicket(this.value)
        return UnitValue.instance
    }
}
