package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

/**
 * Launches the game and posts the result to accountLiveData, not searchLiveData.
 */
suspend fun CasinoViewModel.launchCasinoGameJob(value: CasinoLaunchGameValue) {
    val liveData = accountLiveData
    val result = playerRepository.launchGame(value)
    postResult(result, liveData)
}
