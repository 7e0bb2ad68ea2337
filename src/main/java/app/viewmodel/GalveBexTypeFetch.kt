package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetGalveBexTypeValue
import app.outcome.ResultState
import app.outcome.SuccessState

fun CasinoLobbyViewModel.fetchGalveBexType(id: String): ResultState<String> {
    val getGalveBexTypeValue = GetGalveBexTypeValue(
        selectionType = id
    )
    // Only the exact string "Forecast" selects forecast. Any other id uses tricast selections.
    val isForecast = getGalveBexTypeValue.selectionType == "Forecast"
    val repository = streamUseCase.racingRepository
    val racingType = if (isForecast) {
        // With no selections the single type is returned, and with any selections the combination
        // type.
        if (repository.selectionState.forecastSelections.size == 0) "In first two" else "In first two combination"
    } else {
        if (repository.selectionState.tricastSelections.size == 0) "In first three" else "In first three combination"
    }
    return SuccessState(racingType)
}
