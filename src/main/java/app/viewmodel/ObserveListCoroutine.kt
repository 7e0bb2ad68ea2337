/*
 * Emits the ranking use case's race-refresh flow for the given lobby items.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

suspend fun LiveDataScope<Any?>.ObserveListCoroutine(viewModel: CasinoLobbyViewModel, items: List<Any?>) {
    // The cast is unchecked, so wrong element types fail only when used.
    emitSource(SourceFlowMapper(viewModel.rankingUseCase.scheduleRaceRefresh(items as List<be.evvaria.meridianbet.core.modelui.GalveBexModelUI>), 26).asLiveData())
}
