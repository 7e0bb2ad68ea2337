package app.viewmodel

import app.casino.limits.AppConfigHolder
import app.error.MinimumPayinError
import app.outcome.ErrorState
import app.util.postResult
import be.evvaria.meridianbet.common.util.convertToDouble
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateAccountJob(
    private val viewModel: MainViewModel,
    private val updatedValues: HashMap<String, Any>,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val liveData = viewModel.ticketResult
        val value = UpdateMyAccountValue(updatedValues)
        val config = AppConfigHolder.initialConfiguration
        // Without a loaded configuration the minimum is 0.0, so any non-negative payin passes.
        val minimumPayin: Double = config?.minimumPayin ?: 0.0
        // defaultPayin is read as text and then parsed, and a value below the minimum yields
        // MinimumPayinError; any other is stored on the account (the account update).
        val result = if (value.updatedValues["defaultPayin"]
                .toString().convertToDouble() < minimumPayin
        ) {
            ErrorState(MinimumPayinError(minimumPayin))
        } else {
            viewModel.playerUseCase.updateMyAccount(value)
        }
        postResult(result, liveData)
    }

}
