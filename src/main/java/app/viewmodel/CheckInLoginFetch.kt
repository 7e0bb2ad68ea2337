/*
 * Wraps the login data in a value, runs the check-in login and posts the outcome to loginLiveData.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.CheckInLoginDataValue

suspend fun CheckInViewModel.checkInLoginFetch(loginData: String) {
    val liveData = loginLiveData
    val checkInLoginDataValue = CheckInLoginDataValue(loginData)
    val result = checkInUseCase.checkInLogin(checkInLoginDataValue, 0)
    postResult(result, liveData)
}
