/*
 * Has the same recursive shape as SystemTicketRequest, but each node refers to selections by
 * String ids instead of Long event ids.
 */
package be.evvaria.meridianbet.core.api.dto.request

class SystemTicketRequestV3(
        val itemType: String = "",
        val minimumWins: Int = 0,
        val maximumWins: Int = 0,
        val selectionIds: List<String> = emptyList(),
        val payinType: String? = null,
        val payin: Double? = null,
        val items: List<SystemTicketRequestV3> = emptyList()
)
