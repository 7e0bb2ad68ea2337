/*
 * Decides by kind whether the account flow may continue. Kind 1 emits a success event on the
 * repository's event bus. Any other kind compares the loaded account with the initial
 * configuration and returns an error or a success state.
 */
package app.account.consent

import app.cache.flow.AccountRepository
import app.casino.limits.AppConfigHolder as ConfigurationStore
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.errors2.TermsRequiredEvent
import com.bumptech.glide.f_2

class TermsConsentCheck(
    val accountRepository: AccountRepository,
    private val kind: Int
) : f_2() {

    suspend fun execute(): Any {
        when (kind) {
            1 -> {
                accountRepository.eventBus.events.emit(SuccessState(Unit))
                return Unit
            }

            else -> {
                val account = accountRepository.getAccount()
                val config = ConfigurationStore.initialConfiguration
                // Only an explicit false blocks. A null configuration, disabled terms or a null
                // account all give SuccessState.
                return if (config != null && config.termsAndConditionsEnabled && account?.acceptedTermsAndConditions == false)
                    ErrorState(TermsRequiredEvent)
                else SuccessState(Unit)
            }
        }
    }
}
