package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import app.outcome.StateHandler
import app.outcome.SuccessState
import util.postTo

class FetchCasinoGamesByProvidersCoroutine(
    private val viewModel: HomeViewModel,
    private val offset: Int,
    private val limit: Int,
    private val type: Int,
    private val list: List<Long?>,
) {
    suspend fun run() {
        val response = viewModel.notificationRepository.fetchGamesByProviders(
            FetchCasinoGamesByProvidersValue(offset, limit, type, list)
        )
        if (response is SuccessState<*>) {
            // On success the data is copied into a new list, and a null list stays null. Other
            // states are posted unchanged.
            viewModel.balanceLiveData.postValue(StateHandler(SuccessState((response.data as List<*>?)?.toList())))
        } else {
            response.postTo(viewModel.balanceLiveData)
        }
    }
}
