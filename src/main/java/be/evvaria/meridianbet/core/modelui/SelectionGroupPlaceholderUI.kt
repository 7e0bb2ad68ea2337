/*
 * Marks a selection-group slot among match-details items, passing one random id for every id
 * argument.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class SelectionGroupPlaceholderUI(
        val id: String = UUID.randomUUID().toString()
): MatchDetailsUI(id, id, -1, -1, id){

    override fun eq(other: MatchDetailsUI): Boolean {
        return this == other
    }

    override fun checkOddChange(oldObject: MatchDetailsUI) {}
}
