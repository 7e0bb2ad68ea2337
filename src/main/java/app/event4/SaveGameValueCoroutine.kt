/*
 * Saves the event's games together with its event model through the loader's games saver, and
 * EventLoader runs it without awaiting.
 */
package app.event4

import be.evvaria.meridianbet.core.room.model.SingleEventModel
import be.evvaria.meridianbet.core.usecase.model.SaveGameValue
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveGameValueCoroutine(loader: EventLoader, model: SingleEventModel) =
        loader.gamesSaver.saveGamesWithSelections(SaveGameValue(model.games, model.eventModel))
