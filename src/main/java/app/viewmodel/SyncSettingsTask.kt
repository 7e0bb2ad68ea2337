/*
 * Implements a suspend (CoroutineScope) -> Unit block; its body ignores the scope and calls sync
 * on the payment view model's verify use case.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncSettingsTask(private val viewModel: PaymentViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        viewModel.verifyUseCase.sync()
    }
}
