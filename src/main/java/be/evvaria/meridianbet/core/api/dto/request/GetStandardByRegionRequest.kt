/*
 * Combines sport and region ids with mutable paging and time filters, and escapeEventId defaults
 * to -1 when not given.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardByRegionRequest(
    val sportId: Long,
    val regionId: Long,
    var resetPage: Boolean = false,
    var page: Int = 1,
    var isTime: Boolean = true,
    var hourFilter: String = "ALL",
    val escapeEventId: Long = -1L
)
