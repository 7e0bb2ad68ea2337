/*
 * Carries a game template id, an event id and a favourite flag; none of them has a default.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetGameFavouriteValue(
    val gameTemplateId: Long,
    val isFavourite: Boolean,
    val eventId: Long,
)
