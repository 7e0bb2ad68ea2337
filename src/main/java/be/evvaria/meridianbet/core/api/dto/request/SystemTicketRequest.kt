/*
 * Describes a system ticket as a tree: each node has event ids, win bounds and an optional payin,
 * and may hold nested child items.
 */
package be.evvaria.meridianbet.core.api.dto.request

class SystemTicketRequest(
        val itemType: String = "",
        val minimumWins: Int = 0,
        val maximumWins: Int = 0,
        val eventIds: List<Long> = emptyList(),
        val payinType: String? = null,
        val payin: Double? = null,
        val items: List<SystemTicketRequest> = emptyList()
)
