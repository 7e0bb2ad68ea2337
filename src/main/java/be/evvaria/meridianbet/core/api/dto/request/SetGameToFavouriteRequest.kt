/*
 * Wraps a single gameTemplateId, held as a non-null Long value.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SetGameToFavouriteRequest(
    val gameTemplateId: Long
)
