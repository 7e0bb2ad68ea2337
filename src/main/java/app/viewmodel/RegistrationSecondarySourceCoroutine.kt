package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue

/**
 * The fast-registration user of the form (RegistrationSwitchMap 1): the player of the external
 * account the form was filled from, fetched through the registration use case. Nothing is emitted
 * while the form has no external account or the fetch fails.
 */
class RegistrationSecondarySourceCoroutine(private val viewModel: RegistrationViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val account = viewModel.externalAccountInfo ?: return
        val provider = account.provider ?: return
        val providerId = account.providerId ?: return
        val result = viewModel.analyticsTracker.getAccountExternally(GetAccountExternallyValue(provider, providerId))
        if (result is SuccessState<*>) scope.emit(result.data)
    }
}
