/*
 * Picks the racing type text for a virtual race bet from the selection type and from whether any
 * runners are already picked. It also lists the picked runners as one-based numbers.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetGalveBexTypeValue
import app.outcome.ResultState
import app.outcome.SuccessState

fun CasinoLobbyViewModel.fetchGalveBexType(id: String): ResultState<String> {
    val getGalveBexTypeValue = GetGalveBexTypeValue(
        selectionType = id
    )
    val isForecast = getGalveBexTypeValue.selectionType == "Forecast"
    val repository = this
    val racingType = if (isForecast) {
        // Example: "Forecast" with no forecast selections gives "In first two". Any other
        // selection type checks tricastSelections instead.
        if (repository.selectionState.forecastSelections.size == 0) "In first two" else "In first two combination"
    } else {
        if (repository.selectionState.tricastSelections.size == 0) "In first three" else "In first three combination"
    }
    return SuccessState(racingType)
}

/** The picked runners of a bet, in place order, as their numbers ("3" for row 2). */
fun CasinoLobbyViewModel.virtualSelections(selectionType: String): ResultState<List<String>> =
    SuccessState(selectionState.selections(selectionType).sortedBy { it.selectedColumn }.map { "${it.selectedRow + 1}" })
