/*
 * Plain data holder whose four fields are nullable and default to null.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class SideMenu(
    val order: Int? = null,
    val title: String? = null,
    val items: List<String?>? = null,
    val display: String? = null
)
