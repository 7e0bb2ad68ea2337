/*
 * Abstract base for match detail rows that holds their shared identifiers and leaves the
 * odd-change check and equality test to subclasses.
 */
package be.evvaria.meridianbet.core.modelui

abstract class MatchDetailsUI(
    val uuid: String,
    val name: String,
    val gId: Long,
    val gTemplateId: Long,
    val gCollapsedId: String,
    open val gameSelectionSearchTag: String = "",
) {

    /**
     * Receives the previous row to compare against.
     */
    abstract fun checkOddChange(oldObject: MatchDetailsUI)

    abstract fun eq(other: MatchDetailsUI): Boolean

    companion object {
        const val NO_LIMIT = -1
        const val LIMIT_UP = 0
        const val LIMIT_MIDDLE = 1
        const val LIMIT_DOWN = 2
    }


}
