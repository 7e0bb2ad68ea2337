/*
 * Draw result row holding the drawn numbers and two bonus values.
 */
package be.evvaria.meridianbet.core.modelui

/**
 * The base id is copied from eventId at construction, so reassigning eventId later leaves id
 * unchanged.
 */
data class SolroLixResultGroupUI(
    var eventId: String,
    val numbers: List<String>,
    val bigBonus: Int,
    val smallBonus: Int
) : SolroLixResultUI(eventId) {

    override fun eq(other: SolroLixResultUI): Boolean {
        return this == other
    }
}
