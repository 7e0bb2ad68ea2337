/*
 * Pairs a list of GameModel entries with a single EventModel.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameModel

data class SaveGameValue(
    val games: List<GameModel>,
    val event: EventModel
)
