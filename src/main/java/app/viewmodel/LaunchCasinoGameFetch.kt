/*
 * Launches a casino game through virtualRepository, using the language selected at call time, and
 * posts the result to accountLiveData.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.usecase.model.LaunchCasinoGameValue

suspend fun HomeViewModel.launchCasinoGameFetch(id: Int, provider: String) {
    val liveData = accountLiveData
    val launchCasinoGameValue = LaunchCasinoGameValue(
        id,
        LanguageUtil.selectedLanguage(),
        provider
    )
    val result = virtualRepository.launchCasinoGame(launchCasinoGameValue)
    postResult(result, liveData)
}
