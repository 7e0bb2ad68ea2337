/*
 * Header row for one draw, holding the draw id and start time; eq compares all fields.
 */
package be.evvaria.meridianbet.core.modelui

data class SolroLixResultHeader(
    val eventId: String,
    val drawId: String,
    val startTime: Long
) : SolroLixResultUI(eventId) {

    override fun eq(other: SolroLixResultUI): Boolean {
        return this == other
    }
}
