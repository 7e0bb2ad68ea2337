package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launch blocks of the casino screens' Java callers for home view model jobs.

/** Adds the game of the provider to the player's favourites (addCasinoFavouriteFetch). */
class AddCasinoFavouriteFetch(
    private val viewModel: HomeViewModel,
    private val gameId: Int,
    private val providerId: Int,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addCasinoFavouriteFetch(gameId, providerId)
}

/** Removes the game of the provider from the player's favourites. */
class RemoveCasinoFavouriteFetch(
    private val viewModel: HomeViewModel,
    private val gameId: Int,
    private val providerId: Int,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.gamesUseCase.removeFavourite(AddCasinoGameToFavouritesValue(gameId, providerId))
    }
}
