/*
 * Holds one bet selection with its price and state. inTicket is its only mutable field.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class Selection(
    val selectionId: String,
    val gameTemplateId: Int,
    val price: Double,
    val state: String,
    val name: String,
    val placeholder: Boolean,
    var inTicket: Boolean,
)
