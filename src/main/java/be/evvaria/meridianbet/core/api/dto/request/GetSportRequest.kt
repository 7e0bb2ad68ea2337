/*
 * Holds a sport id plus mutable paging and filters, starting at page 1 with hourFilter "ALL".
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetSportRequest(
    val sportId: Long,
    var isTime: Boolean = true,
    var hourFilter: String = "ALL",
    var resetPage: Boolean = false,
    var page: Int = 1
)
