/*
 * Groups casino page entries with an Int list of pages; neither field has a default.
 */
package be.evvaria.meridianbet.core.room.model

data class CasinoNavigationModel(
    val displayOnPages: List<Int>,
    val items: List<CasinoPageModel>
)
