/*
 * A placeholder MatchDetailsUI that differs only by uniqueId and passes empty base values.
 */
package be.evvaria.meridianbet.core.modelui

data class FakeFirstItem(val uniqueId: String) : MatchDetailsUI("", "", 0, 0, "") {
    override fun checkOddChange(oldObject: MatchDetailsUI) {
        return
    }

    override fun eq(other: MatchDetailsUI): Boolean {
        // Reports inequality even when compared with itself.
        return false
    }
}
