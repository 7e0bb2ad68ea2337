/*
 * Use-case input giving a sport id and index; each of the three flags defaults to false unless
 * set.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateEventHeaderValue(
    val sportId: Long,
    val index: Int,
    val isLive: Boolean = false,
    val isTopLive: Boolean = false,
    val isTopStandard: Boolean = false,
)
