/*
 * Sends account activation requests by email or by SMS through the registration API and turns the
 * API result into a ResultState. The kind given at construction fixes the SMS path: kind 1 calls
 * activateBySms, and any other kind calls activateBySmsWithCode after checking the code. Both SMS
 * paths write CheckInFlowRegistry.defaultPhone into the caller's request when its phone is null.
 */
package app.account.usecase

import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.modelui.SmsActivationUI
import com.bumptech.glide.f_2
import app.errors2.CacheState
import app.betting.notify.CheckInFlowRegistry
import app.cache.flow.RegistrationConfigurationRepository
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class RegistrationActivation(
    val registrationRepository: RegistrationConfigurationRepository,
    val kind: Int
) : f_2() {

    /**
     * Only success or failure is reported; any data in a successful email response is dropped.
     */
    suspend fun activateByEmail(request: EmailActivationRequest): ResultState<Unit> {
        return when (val response = registrationRepository.registrationApi.activateByEmail(request)) {
            is ErrorState -> ErrorState(response.error)
            else -> SuccessState(Unit)
        }
    }

    // Kind 1 sends the request as it is; every other kind first requires a non-empty code.
    suspend fun activateBySms(request: SmsActivationRequest): ResultState<SmsActivationUI> {
        return when (kind) {
            1 -> {
                // Only null is replaced, so an empty phone string is sent as it is; the change
                // stays on the request object the caller passed.
                if (request.phone == null) {
                    request.phone = CheckInFlowRegistry.defaultPhone
                }
                when (val response = registrationRepository.registrationApi.activateBySms(request)) {
                    is ErrorState -> ErrorState(response.error)
                    else -> SuccessState((response as SuccessState<SmsActivationUI>).data)
                }
            }

            else -> {
                // Checked before the phone default, so an empty code returns
                // CacheState.invalidCode with no API call and leaves the request unchanged.
                if (request.code.isEmpty()) {
                    return ErrorState(CacheState.invalidCode)
                }
                if (request.phone == null) {
                    request.phone = CheckInFlowRegistry.defaultPhone
                }
                when (val response = registrationRepository.registrationApi.activateBySmsWithCode(request)) {
                    is ErrorState -> ErrorState(response.error)
                    else -> SuccessState((response as SuccessState<SmsActivationUI>).data)
                }
            }
        }
    }
}
