package be.evvaria.meridianbet.core.modelui

data class GameSolroLixHeaderUI(
    val gameId: Long,
    val gameName: String = "",
    val collapsedId: String = "",
    var templateId: Long = -1,
    val active: Boolean = false,
    val numberOfColums: Int = 0
) : MatchDetailsUI(gameId.toString(), gameName, gameId, templateId, collapsedId) {

    /**
     * Data-class equality, so this is true only for another GameSolroLixHeaderUI whose constructor
     * fields all match.
     */
    override fun eq(other: MatchDetailsUI): Boolean {
        return this == other
    }

    override fun checkOddChange(oldObject: MatchDetailsUI) {}

}
