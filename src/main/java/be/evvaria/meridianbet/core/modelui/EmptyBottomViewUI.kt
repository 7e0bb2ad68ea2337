/*
 * A data-free MatchDetailsUI whose random UUID fills each string parent argument, with -1 for both
 * numeric ones.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class EmptyBottomViewUI(
    val id: String = UUID.randomUUID().toString()
) : MatchDetailsUI(id, id, -1L, -1L, id) {
    /**
     * Data-class equality compares only id, so two instances match only when their UUIDs do.
     */
    override fun eq(other: MatchDetailsUI): Boolean {
        return equals(other)
    }

    override fun checkOddChange(oldObject: MatchDetailsUI) {
        return Unit
    }
}
