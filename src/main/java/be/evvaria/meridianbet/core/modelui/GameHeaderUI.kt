package be.evvaria.meridianbet.core.modelui

/**
 * uuid comes from gameId, so two headers with the same gameId share one identity.
 */
data class GameHeaderUI(
    val gameId: Long,
    val gameName: String = "",
    val collapsedId: String = "",
    var templateId: Long = -1,
    val active: Boolean = false,
    val numberOfColums: Int = 0,
    val favourite: Boolean = false,
    val hasEarlyPayout: Boolean? = null,
    override val gameSelectionSearchTag: String = ""
) : MatchDetailsUI(
    uuid = gameId.toString(),
    name = gameName,
    gId = gameId,
    gTemplateId = templateId,
    gCollapsedId = collapsedId
) {
    override fun checkOddChange(oldObject: MatchDetailsUI) = Unit

    /**
     * eq is data-class equality, so a change in favourite or hasEarlyPayout makes headers unequal.
     */
    override fun eq(other: MatchDetailsUI) = equals(other)
}
