/*
 * Calls fetch on the view model's periodUseCase and is usable as a suspend lambda on a scope.
 */
package app.viewmodel

import app.coroutine.result.UnitValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RefreshSuspendTask(
    private val viewModel: LimitViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): UnitValue {
        // Whatever fetch returns is discarded. The only effect here is the call itself.
        this.viewModel.periodUseCase.fetch()
        return UnitValue.instance
    }
}
