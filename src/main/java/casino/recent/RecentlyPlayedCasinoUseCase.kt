/*
 * Fetches a logged-in user's casino games and providers from the data source and saves both
 * through the repository. kind picks the source: 0 fetches favourites, and any other value fetches
 * recently played games and flags each game. For a user who is not logged in, it returns success
 * without fetching. A failed fetch returns an ErrorState with the same error and saves nothing.
 */
package casino.recent

import be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue
import com.bumptech.glide.f_2
import app.cache.flow.AuthRepository
import app.cache.flow.CasinoRepository
import app.coroutine.result.UnitValue
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class RecentlyPlayedCasinoUseCase(val casinoRepository: CasinoRepository, val authRepository: AuthRepository, val kind: Int) : f_2() {

    /**
     * Providers are tagged with the caller's pageId before saving, and games are saved before
     * providers; a success whose data is null saves nothing and still returns success.
     */
    suspend fun loadRecentlyPlayed(value: FetchFavouritesCasinoGamesValue): ResultState<UnitValue> {
        when (kind) {
            0 -> {
                return if (authRepository.isLogged()) {
                    when (val ser = casinoRepository.dataSource.fetchFavouriteCasinoGames()) {
                        is ErrorState -> ErrorState(ser.error)
                        is SuccessState -> {
                            // Providers get the caller's page id before saving.
                            ser.data?.casinoProviders?.forEach { provider -> provider.pageId = value.pageId }
                            ser.data?.let { casinoRepository.saveCasinoGames(it.casinoGames) }
                            ser.data?.let { casinoRepository.saveProviders(it.casinoProviders) }
                            SuccessState(UnitValue.INSTANCE)
                        }
                    }
                } else SuccessState(UnitValue.INSTANCE)
            }
            else -> {
                return if (authRepository.isLogged()) {
                    when (val ser = casinoRepository.dataSource.fetchRecentlyPlayedCasinoGames()) {
                        is ErrorState -> ErrorState(ser.error)
                        is SuccessState -> {
                            // The flag is set before saving, so stored recent games carry it; the
                            // favourites branch leaves it unchanged.
                            ser.data?.casinoGames?.forEach { it.isRecentlyPlayed = true }
                            ser.data?.casinoProviders?.forEach { provider -> provider.pageId = value.pageId }
                            ser.data?.let { casinoRepository.saveCasinoGames(it.casinoGames) }
                            ser.data?.let { casinoRepository.saveProviders(it.casinoProviders) }
                            SuccessState(UnitValue.INSTANCE)
                        }
                    }
                } else SuccessState(UnitValue.INSTANCE)
            }
        }
    }
}
