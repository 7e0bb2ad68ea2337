/*
 * Carries a sport id plus a live flag that defaults to false.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ResetEventHeaderValue(
    val sportId: Long,
    val isLive: Boolean = false
)
