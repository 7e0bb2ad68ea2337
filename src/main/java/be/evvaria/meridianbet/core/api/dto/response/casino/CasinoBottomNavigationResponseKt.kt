@file:JvmName("CasinoBottomNavigationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import android.util.Log
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import app.mapper.KeyMappings

/**
 * An item with no flags is visible. Either hidden flag removes it.
 */
fun isVisibleItem(item: CasinoBottomItems): Boolean {
    return item.flags?.let { flags ->
        !flags.contains("appsHidden") && !flags.contains("androidHidden")
    } ?: true
}

fun mapToModel(items: List<CasinoBottomItems>,defaultTabs: List<String>): List<CasinoBottomNavigationItemModel> {
    val newList = mutableListOf<CasinoBottomNavigationItemModel>()

    // position of each default tab, keyed by tab id
    val defaultCasinoTabsMap = hashMapOf<String, Int>()
    // A tab listed twice keeps its last position. For example, [a, b, a] gives a→2.
    defaultTabs.forEachIndexed { index, tab -> defaultCasinoTabsMap[tab] = index }

    // The index counts only visible items. itemOrder is the item's position in the default tabs
    // when it is listed there, else this index, so values can repeat. For example, tabs [b] with
    // items a, b give a→0 and b→0.
    items.filter { isVisibleItem(it) }.forEachIndexed { index, item ->
        val id = item.id.orEmpty()
        Log.e("ID to SAVE",defaultCasinoTabsMap[id].toString())
        newList.add(
            CasinoBottomNavigationItemModel(
                itemId = id,
                caption = item.caption.orEmpty(),
                imageSvg = item.imageSvg.orEmpty(),
                imagePdf = item.imagePdf.orEmpty(),
                isTab = item.isTab ?: false,
                type = item.type.orEmpty(),
                sportId = item.sportId ?: -1,
                regionId = item.regionId ?: -1,
                regionIconName = "",
                leagueId = item.leagueId ?: -1,
                categoryId = "",
                categoryOrder = 0,
                categoryTitle = "",
                categoryDisplay = "",
                itemOrder = defaultCasinoTabsMap[id] ?: index,
                isVisible = true,
                internalUrl = item.internalUrl,
                externalUrl = item.externalUrl,
                pageId = KeyMappings.getMenuId(item.internalUrl),
                gameId = item.gameId,
                casinoPageId = item.pageId,
                index = defaultCasinoTabsMap[item.id] ?: -1,
                isSelected = false,
                isPreselected = (defaultCasinoTabsMap[item.id] ?: -1) > -1,
                flags = item.flags.orEmpty()
            )
        )
    }

    return newList
}
