/*
 * Carries the selected tab's id and index together with a separate item id.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateDisplayedTabRequest(
    val currentSelectedTabId : String,
    val currentSelectedTabIndex : Int,
    val itemId : String,
)
