/*
 * Holds the navigation data Gson reads: top items, side menu entries and default tab names, each
 * an empty list when its key is absent.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

data class NavigationPayload(
    @SerializedName("items")
    val items: List<Items>? = ArrayList(),
    @SerializedName("sideMenu")
    val sideMenu: List<SideMenu>? = ArrayList(),
    @SerializedName("defaultTabs")
    val defaultTabs: List<String>? = emptyList()
)
