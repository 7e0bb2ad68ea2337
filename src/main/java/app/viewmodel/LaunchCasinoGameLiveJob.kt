package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

suspend fun CasinoViewModel.launchCasinoGameLiveJob(value: CasinoLaunchGameValue) {
    val liveData = searchLiveData
    // Same launch as launchCasinoGameJob, but the result goes to searchLiveData.
    val result = playerRepository.launchGame(value)
    postResult(result, liveData)
}
