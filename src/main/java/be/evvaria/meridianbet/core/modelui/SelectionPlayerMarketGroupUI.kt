/*
 * Holds a player market group's selections and, given an older SelectionGroupUI, sets each
 * selection's oddsChange by comparing prices matched on id.
 */
package be.evvaria.meridianbet.core.modelui

data class SelectionPlayerMarketGroupUI(
    val uniqueId: String,
    var templateId:Long = -1,
    val gameId: Long,
    val collapsedId: String = "",
    val selections: List<SelectionUI>,
    val marketGroupName: String? = null,
    val gameName: String = "",
    val active: Boolean = false,
    val numberOfGroups:Int = 0,
    var isCombination:Boolean = false,
    var limitPosition:Int = -1,
    var limitTitle:String = "",
    var limitPrice:Double = 0.0,
    var pellaDex:Boolean = false,
    override val gameSelectionSearchTag:String = ""
): MatchDetailsUI(uniqueId,gameName,gameId,templateId, collapsedId) {


    override fun checkOddChange(oldObject: MatchDetailsUI) {
        // Any other old type, this class included, leaves every oddsChange unchanged.
        if (oldObject !is SelectionGroupUI) {
            return
        }

        selections.forEach { selection ->
            val oldId = selection.id
            val oldPrice = (oldObject as SelectionGroupUI).selections.firstOrNull { it.id == oldId }?.priceValue

            // Old 1.5 against new 1.8 gives 3, old 2.0 against 1.8 gives 4, and equal prices give
            // 6; no id match gives 5.
            selection.oddsChange =  oldPrice?.let {
                if (it < selection.priceValue) {
                    3
                } else if (it > selection.priceValue) {
                    4
                } else {
                    6
                }
            } ?: run {
                5
            }
        }
    }

    override fun eq(other: MatchDetailsUI): Boolean {
        // Data-class equality compares all constructor properties, including vars such as
        // limitPrice.
        return this == other
    }
}
