/*
 * Builds NavigationItemModel rows from navigation items, dropping those flagged hidden for apps or
 * Android. Each item takes its group and positions from the first side menu that lists its id, and
 * its tab index from defaultTabs.
 */
@file:JvmName("NavigationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import app.mapper.KeyMappings

fun isVisibleItem(item: Items): Boolean {
    // Null flags means the item is visible.
    item.flags?.let { return !(it.contains("appsHidden") || it.contains("androidHidden")) }
    return true
}

fun mapToModel(items: List<Items>, sideMenu: List<SideMenu>, defaultTabs: List<String>): List<NavigationItemModel> {
    val itemModel = mutableListOf<NavigationItemModel>()
    val indexMap = HashMap<String, Int>()
    // For example, tabs [home, live] map live to 1; a repeated id keeps its last index.
    defaultTabs.forEachIndexed { index, id -> indexMap[id] = index }
    for (item in items.filter { isVisibleItem(it) }) {
        // Items in no side menu get group "" and group order -1.
        val sMenu = sideMenu.find { it.items?.contains(item.id) ?: false }
        // A side menu without a title hides its items from the grouped listing
        val group = if(sMenu != null && sMenu.title.isNullOrEmpty()) "NOT_VISIBLE" else sMenu?.title ?: ""
        // For example, menu items [a, b, c] give c position 2; unlisted items get 0.
        val order = if (sMenu != null && sMenu.items != null && sMenu.items.contains(item.id)) {
            sMenu.items.indexOf(item.id)
        } else {
            0
        }
        // The tab index is -1 for items not in defaultTabs, and the second boolean flag is true
        // exactly when that index isn't -1.
        itemModel.add(
            NavigationItemModel(
                item.id ?: "",
                item.caption ?: "",
                item.imageSvg ?: "",
                item.imagePdf ?: "",
                item.isTab ?: false,
                item.type ?: "",
                item.sportId ?: -1,
                item.regionId ?: -1,
                "",
                item.leagueId ?: -1,
                group,
                sMenu?.order ?: -1,
                group,
                sMenu?.display ?: "",
                order,
                true,
                item.internalUrl,
                item.externalUrl,
                KeyMappings.getMenuId(item.internalUrl),
                item.gameId,
                item.pageId,
                indexMap[item.id] ?: -1,
                false,
                (indexMap[item.id] ?: -1) > -1,
                item.flags ?: emptyList(),
            )
        )
    }
    return itemModel
}
