/*
 * Starts the registration with the given code through repository and posts the result to
 * registrationLiveData.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.StartYettelRegistrationValue

suspend fun CytetoViewModel.yettelRegistrationFetch(code: String) {
    val liveData = registrationLiveData
    val startYettelRegistrationValue = StartYettelRegistrationValue(code)
    val result = repository.startYettelRegistration(startYettelRegistrationValue)
    postResult(result, liveData)
}
