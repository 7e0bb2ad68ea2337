/*
 * Turns a racing type from fetchGalveBexType and an id into a virtual game template id. It uses
 * one table for VIRTUAL_HORSES and another for every other animal type.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetVirtualGameTemplateIdValue
import app.outcome.ResultState
import app.outcome.SuccessState

fun CasinoLobbyViewModel.fetchVirtualGameTemplateId(
    state: ResultState<String>,
    id: String
): ResultState<Long>? {
    // Only a success state is accepted here: any other state fails the cast, and a success with
    // null data returns null.
    val data = (state as SuccessState<String>).data ?: return null
    val value = GetVirtualGameTemplateIdValue(data, id)
    // Template id per animal type and racing type
    val templateId = if (value.animalType == "VIRTUAL_HORSES") {
        when (value.racingType) {
            "In first two" -> 3898L
            "In first two combination" -> 3899L
            "In first three" -> 3900L
            else -> 3901L
        }
    } else {
        when (value.racingType) {
            "In first two" -> 3891L
            "In first two combination" -> 3892L
            "In first three" -> 3893L
            else -> 3894L
        }
    }
    return SuccessState(templateId)
}
