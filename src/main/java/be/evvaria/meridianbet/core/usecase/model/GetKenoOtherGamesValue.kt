/*
 * Bundles an event id with a list of template ids as one input value, compared by content.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetKenoOtherGamesValue(
    val currentEventId: Long,
    val nonOtherTemplateIds: List<Int>,
)
