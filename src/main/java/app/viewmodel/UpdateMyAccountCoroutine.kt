package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import app.util.DateFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the form's values as the account update (Save); the result reaches chatResult. */
class UpdateMyAccountCoroutine(
    private val viewModel: BetViewModel,
    private val fields: HashMap<String, Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        DateFormatter.postResult(
            viewModel.playerUseCase.updateMyAccount(UpdateMyAccountValue(fields as HashMap<String, Any>)),
            viewModel.chatResult
        )
    }
}
