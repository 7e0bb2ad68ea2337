package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoPageModel

/**
 * Maps pages in input order. Null text becomes "" and null ids or displayOrder become 0. Empty
 * input returns an empty list.
 */
fun List<Page>.mapToGamesModel(): List<CasinoPageModel> {
    val list: MutableList<CasinoPageModel> = mutableListOf()
    if(this.isNotEmpty()){
        forEach {
            // The page at index 0 is preselected. Every model starts with selectedIndex -1 and an
            // empty status.
            list.add(
                CasinoPageModel(
                    casinoNavigationItemType = it.casinoNavigationItemType ?: "",
                    name = it.name ?: "",
                    url = it.url,
                    casinoGameId = it.casinoGameId ?: 0,
                    casinoPageId = it.casinoPageId ?: 0,
                    image = it.image,
                    displayOrder = it.displayOrder ?: 0,
                    selectedIndex = -1,
                    isPreselected = indexOf(it) == 0,
                    status = "",
                )
            )
        }
    } else {
        return emptyList()
    }
    return list
}
