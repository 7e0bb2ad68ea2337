package be.evvaria.meridianbet.core.modelui

/**
 * The parent gets gameId as its uuid, so the uniqueId property here is never passed up.
 */
data class FirstNumberColor(
    val uniqueId: String,
    var templateId: Long = -1L,
    val gameId: Long,
    val collapsedId: String = "",
    val selections: List<SelectionUI>,
    val gameName: String = "",
    val active: Boolean = false,
    val numberOfGroups: Int = 0,
    var isCombination: Boolean = false,
    var limitPosition: Int = -1,
    var limitTitle: String = "",
    var limitPrice: Double = 0.0,
) : MatchDetailsUI(
    uuid = gameId.toString(),
    name = gameName,
    gId = gameId,
    gTemplateId = templateId,
    gCollapsedId = collapsedId,
) {
    override fun checkOddChange(oldObject: MatchDetailsUI) = Unit

    /**
     * eq is data-class equality, so all constructor properties must match, including selections
     * and the var limit fields.
     */
    override fun eq(other: MatchDetailsUI) = equals(other)
}
