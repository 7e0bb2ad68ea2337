/*
 * Holds a sport's id and name. An omitted id defaults to -1 and an omitted name to "".
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class SearchSportsPayloadV3 (
    val sportId:Int? = -1,
    val name:String? = "",
)
