/*
 * Waits the configured number of seconds, then emits a not-verified notice on the account event
 * bus if an account is loaded. The outcome is written into a boolean shared with the caller.
 */
package app.account.consent

import app.account.helpers.AccountInteractor
import app.outcome.ErrorState
import app.outcome.VerificationNotice
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class VerificationReminder(
    private val configuration: InitialConfigurationModel?,
    private val flagRef: Ref.BooleanRef,
    private val viewModel: AccountInteractor
) {
    suspend operator fun invoke() {

        val accountRepository = viewModel.accountRepository
        val delaySeconds = configuration?.notifyNonVerifiedAfterSeconds ?: 0L
        // A missing configuration or setting means no wait; a setting of 30 becomes delay(30000)
        // milliseconds.
        delay(delaySeconds * 1000)
        // Only notify once an account has been loaded
        flagRef.element = accountRepository.getAccount() != null
        if (flagRef.element) {
            accountRepository.eventBus.events.emit(ErrorState(VerificationNotice.NOT_VERIFIED))
        }
    }
}
