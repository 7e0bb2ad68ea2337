/*
 * Turns the recently played payload into a RecentlyPlayedCasinoGamesModel by passing its games
 * through mapToGamesModel and its provider filters through mapToProvidersModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import mapper.Mapper

class RecentlyPlayedCasinoGamesResponse : Mapper<RecentlyPlayedCasinoGamesResponse, RecentlyPlayedCasinoGamesModel> {

    val payload: RecentlyPlayedPayload = RecentlyPlayedPayload()

    override fun map(value: RecentlyPlayedCasinoGamesResponse): RecentlyPlayedCasinoGamesModel {
        // The model is built from this instance's own payload, and a null games or providers list
        // becomes an empty list.
        return RecentlyPlayedCasinoGamesModel(
            casinoGames = payload.casinoGames?.mapToGamesModel() ?: emptyList(),
            casinoProviders = payload.filters.providers?.mapToProvidersModel() ?: emptyList()
        )
    }
}
