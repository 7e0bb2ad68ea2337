/*
 * Coroutine block that sends one auto cash-out update, built from the given id and amount, and
 * posts the call's outcome.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.AddAutoCashOutValue
import kotlinx.coroutines.CoroutineScope

class AddAutoCashOutJob(
    private val viewModel: AutoCashOutViewModel, private val id: String, private val amount: Double
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The outcome is posted to amountLimit, which is read before the call.
        val amountLimit = viewModel.amountLimit
        viewModel.autoCashOutSource.updateAutoCashOut(
            AddAutoCashOutValue(id, amount)
        ).postResult(amountLimit)
    }
}
