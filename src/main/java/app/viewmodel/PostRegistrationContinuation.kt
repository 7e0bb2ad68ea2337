/*
 * Registration takes two calls: a check request flagged true, kept in formCheckResult, whose
 * ErrorState goes to registrationLiveData and ends the call; otherwise a full request flagged
 * false with birthday and country goes to mapper, and its result lands in fieldsLiveData.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import app.outcome.ErrorState
import app.util.DateFormatter
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest

internal suspend fun RegistrationViewModel.postRegistration(
    state: ArrayList<RegistrationFilledRow>
) {
    val accountInfo = externalAccountInfo

    val request = PostRegistrationRequest(state, null, null, true, accountInfo, null, null)
    val openIdResult = countryRepository.postRegistration(request)
    formCheckResult = openIdResult
    if (openIdResult is ErrorState) {
        DateFormatter.postResult(openIdResult, registrationLiveData)
        return
    }

    // Step 2: submit registration
    val currentAccountInfo = externalAccountInfo
    // externalAccountInfo is read afresh after the suspending check call rather than reusing
    // accountInfo.
    val birthday = birthdayText
    val country = selectedCountry

    val fullRequest = PostRegistrationRequest(state, null, null, false, currentAccountInfo, birthday, country)
    val result = mapper.postRegistration(fullRequest)
    val liveData = fieldsLiveData
    DateFormatter.postResult(result, liveData)
}
