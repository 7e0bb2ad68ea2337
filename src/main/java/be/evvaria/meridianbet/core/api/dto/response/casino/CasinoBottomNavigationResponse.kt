/*
 * Turns a bottom navigation response into item models. map replaces a null item list or a null tab
 * list with an empty list, then passes both to mapToModel, which drops hidden items and orders the
 * rest by their default tab position.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import mapper.Mapper

class CasinoBottomNavigationResponse : Mapper<CasinoBottomNavigationResponse, List<CasinoBottomNavigationItemModel>> {
    val errorCode: String? = ""
    val payload: CasinoBottomNavigationPayload = CasinoBottomNavigationPayload()

    override fun map(value: CasinoBottomNavigationResponse): List<CasinoBottomNavigationItemModel> {
        val items = value.payload.items ?: listOf()
        val defaultCasinoTabs = value.payload.defaultCasinoTabs ?: listOf()
        return mapToModel(items, defaultCasinoTabs)
    }
}
