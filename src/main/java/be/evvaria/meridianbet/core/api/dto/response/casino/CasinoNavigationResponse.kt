/*
 * Converts navigation payloads into navigation models. Each payload's page list goes through
 * mapToGamesModel; null fields become empty, and numbers default to 0.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import mapper.Mapper

class CasinoNavigationResponse : Mapper<CasinoNavigationResponse,List<CasinoNavigationModel>> {
    val payload: List<CasinoNavigationPayload> = listOf()

    override fun map(value: CasinoNavigationResponse): List<CasinoNavigationModel> {
        // One model is built for each payload, in the payload's order.
        return value.payload.map {
            CasinoNavigationModel(
                it.displayOnPages.orEmpty(),
                it.items?.mapToGamesModel().orEmpty()
            )
        }
    }
}

/**
 * An empty list returns emptyList() at once. Null type and name become "", null ids and
 * displayOrder become 0, and url and image are passed on as they are.
 */
fun List<Page>.mapToGamesModel(): List<CasinoPageModel> {
    val list: MutableList<CasinoPageModel> = mutableListOf()
    if(this.isNotEmpty()){
        forEach {
            // The page at index 0 is preselected. Every model starts with index -1 and an
            // empty internalUrl.
            list.add(
                CasinoPageModel(
                    casinoNavigationItemType = it.casinoNavigationItemType ?: "",
                    name = it.name ?: "",
                    url = it.url,
                    casinoGameId = it.casinoGameId ?: 0,
                    casinoPageId = it.casinoPageId ?: 0,
                    image = it.image,
                    displayOrder = it.displayOrder ?: 0,
                    index = -1,
                    isSelected = indexOf(it) == 0,
                    internalUrl = "",
                )
            )
        }
    } else {
        return emptyList()
    }
    return list
}
