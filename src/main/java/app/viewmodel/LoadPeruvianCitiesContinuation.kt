/*
 * Loads the city list for registration and posts the outcome to phoneLiveData. The list's URL
 * comes from the initial configuration in AppConfigHolder. A request goes to the registration
 * remote source only when that URL is present.
 */
package app.viewmodel

import app.casino.limits.AppConfigHolder
import app.util.postResult
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadPeruvianCitiesContinuation(val viewModel: RegistrationViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets a launch block run this; the scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

  suspend operator fun invoke() {
    val dest = viewModel.phoneLiveData
    val useCases = viewModel.analyticsTracker
    val configModel = AppConfigHolder.initialConfiguration
    // A null initial configuration also gives a null URL here, so it too takes the empty-list
    // branch.
    val peruvianCityListUrl = configModel?.peruvianCityListUrl
    // Without a configured URL an empty city list is posted.
    val source = if (peruvianCityListUrl != null)
        useCases.registrationRepository.remoteDataSource.getPeruvianCityList(peruvianCityListUrl)
    else
        SuccessState(PeruvianCityListModel())
    source.postResult(dest)
  }
}
