/*
 * Pairs a sport id with an optional delta that stays null unless one is given.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetLiveEventsBySportValue(
    val sportId: Long,
    val delta: Long? = null,
)
