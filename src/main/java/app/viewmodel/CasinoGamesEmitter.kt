/*
 * Takes casino game results from a flow and stores successful lists in one of three Compose states
 * on the home view model. Kind 0 fills sports, kind 1 fills racing, and any other kind fills
 * forecast.
 */
package app.viewmodel

import androidx.compose.runtime.toMutableStateList
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlinx.coroutines.flow.FlowCollector

class CasinoGamesEmitter(
    private val viewModel: HomeViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a SuccessState, or a success whose data is null, is dropped, so the
        // chosen state keeps its previous list.
        when (kind) {
            0 -> {
                if (value is SuccessState<*>)
                    (value.data as List<CasinoGameUI>?)?.let {
                        viewModel.sportsState.value = it.toMutableStateList()
                    }
            }

            1 -> {
                if (value is SuccessState<*>)
                    (value.data as List<CasinoGameUI>?)?.let {
                        viewModel.racingState.value = it.toMutableStateList()
                    }
            }

            else -> {
                if (value is SuccessState<*>)
                    (value.data as List<CasinoGameUI>?)?.let {
                        viewModel.forecastState.value = it.toMutableStateList()
                    }
            }
        }
    }
}
