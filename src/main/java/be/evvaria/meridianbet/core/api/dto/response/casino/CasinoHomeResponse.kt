/*
 * Builds the casino home model by flattening every section's games into one list tagged with the
 * page id, and by mapping the navigation items into categories.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoHomeModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import mapper.Mapper

class CasinoHomeResponse : Mapper<CasinoHomeResponse,CasinoHomeModel> {
    val payload : CasinoHomePayload = CasinoHomePayload()

    override fun map(value: CasinoHomeResponse): CasinoHomeModel {
        val listGames = arrayListOf<HomeCasinoGameModel>()
        val pageId = payload.casinoPage.pageId
        payload.casinoPage.sections.forEach {
            listGames.addAll(
                it.games?.mapToHomeModel(it, pageId) ?: listOf()
            )
        }

        val listCategories = payload.casinoNavigationItems.map { it.mapToModel() }

        return CasinoHomeModel(listGames, listCategories)
    }
}
