/*
 * Makes the same launch call as the plain job, but posts the result to the search live data
 * instead.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

suspend fun HomeViewModel.launchCasinoGameLiveJob(value: CasinoLaunchGameValue) {
    val liveData = searchLiveData
    val result = launchCasinoGameUseCase.launchCasinoGame(value)
    postResult(result, liveData)
}
