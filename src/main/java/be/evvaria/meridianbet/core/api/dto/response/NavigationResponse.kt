/*
 * Wraps the navigation payload and flattens it into NavigationItemModel entries.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import com.google.gson.annotations.SerializedName
import mapper.Mapper

class NavigationResponse() : Mapper<NavigationResponse, List<NavigationItemModel>> {

    @SerializedName("errorCode")
    val errorCode: String = ""

    @SerializedName("payload")
    val payload: NavigationPayload = NavigationPayload()

    /**
     * Null lists are swapped for empty ones before the three-list mapToModel call, and errorCode
     * is not consulted here.
     */
    override fun map(value: NavigationResponse): List<NavigationItemModel> {
        return mapToModel(
            value.payload.items ?: emptyList(),
            value.payload.sideMenu ?: emptyList(),
            value.payload.defaultTabs ?: emptyList()
        )
    }

}
