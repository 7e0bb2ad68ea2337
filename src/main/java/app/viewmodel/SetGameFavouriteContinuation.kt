/*
 * Sets a game's favourite flag for a sport through preferences and posts the result into
 * liveGames.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue

private suspend fun GamesViewModel.setGameFavourite(
    gameId: Long,
    sportId: Long,
    favourite: Boolean
) {
    val useCase = preferences
    // SetGameFavouriteValue takes the favourite flag before sportId, unlike this method's
    // parameters.
    val param = SetGameFavouriteValue(gameId, favourite, sportId)
    val result = useCase.setGameFavourite(param)
    val liveData = liveGames
    DateFormatter.postResult(result, liveData)
}
