/*
 * Region in search results: id, display name and icon name, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class SearchRegionObjectV3(
    val regionId: Long?,
    val name: String?,
    val iconName: String?,
)
