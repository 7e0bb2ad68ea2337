/*
 * Fetches casino games for one page and a list of provider ids through the view model's
 * notificationRepository, then posts the outcome to balanceLiveData wrapped in a StateHandler.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.util.postTo
import kotlinx.coroutines.CoroutineScope

class FetchCasinoGamesByProvidersCoroutine(
    private val viewModel: HomeViewModel,
    private val pageId: Int,
    private val offset: Int,
    private val size: Int,
    private val list: List<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.notificationRepository.fetchGamesByProviders(
            FetchCasinoGamesByProvidersValue(pageId, offset, size, list)
        )
        if (response is SuccessState<*>) {
            // On success the data, which must be a List or null, is copied with toList before
            // wrapping.
            viewModel.balanceLiveData.postValue(StateHandler(SuccessState((response.data as List<*>?)?.toList())))
        } else {
            // Any other state is posted unchanged.
            response.postTo(viewModel.balanceLiveData)
        }
    }
}
