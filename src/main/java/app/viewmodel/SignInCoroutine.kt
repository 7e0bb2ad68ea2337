/*
 * Signs the user in after an optional delay, using registerUseCase.signIn when the check-in flow
 * is registered and the recheck window allows it, and signInUseCase.login otherwise.
 */
package app.viewmodel

import app.session.Strings
import app.betting.notify.CheckInFlowRegistry
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import java.util.Date
import kotlinx.coroutines.delay
import app.util.postResult

suspend fun MainViewModel.SignInCoroutine(delayMillis: Long?, forceSignIn: Boolean, signInValue: SignInValue) {
    delayMillis?.let { delay(it) }
    if (CheckInFlowRegistry.fastRegisterCheckUI.contains(FastRegisterCheckUI.CheckInRegisterUI)) {
        app.casino.limits.AppConfigHolder.initialConfig?.checkInConfig?.faceRecognitionRecheckPeriod?.let {
            // Recheck period is configured in hours
            val recheckPeriodMillis = it.times(60 * 60 * 1000)
            // With no stored timestamp, 0 minus the current time is negative, which is below any
            // positive period.
            if ((Strings.signInTimestamp ?: 0L) - Date().time < recheckPeriodMillis && !forceSignIn) {
                postResult(registerUseCase.signIn(signInValue), registerResult)
                // Returning here keeps the login call below from also running.
                return
            }
        }
    }
    postResult(signInUseCase.login(signInValue), signInResult)
}
