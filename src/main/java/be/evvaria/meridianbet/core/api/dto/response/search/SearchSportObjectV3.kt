/*
 * Holds a sport's id and name, both nullable and without defaults.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class SearchSportObjectV3(
    val sportId:Long?,
    val name:String?,
    )
