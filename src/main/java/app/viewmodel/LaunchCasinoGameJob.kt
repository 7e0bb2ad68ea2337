/*
 * Launches a casino game through its use case and posts the result to the account live data.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

suspend fun HomeViewModel.launchCasinoGameJob(value: CasinoLaunchGameValue) {
    val liveData = accountLiveData
    val result = launchCasinoGameUseCase.launchCasinoGame(value)
    postResult(result, liveData)
}
