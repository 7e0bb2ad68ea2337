/*
 * Holds one group of selections for a game in match details. On refresh, it marks each selection
 * with how its price moved compared with the previous group.
 */
package be.evvaria.meridianbet.core.modelui

data class SelectionGroupUI(val uniqueId : String, var templateId : Long = -1, val gameId : Long, val collapsedId : String = "", val selections : List<SelectionUI>, val gameName : String = "", val active : Boolean = false, val numberOfGroups : Int = 0, var isCombination : Boolean = false, var limitPosition : Int = -1, var limitTitle: String = "", var limitPrice : Double = 0.0, override val gameSelectionSearchTag : String = "") : MatchDetailsUI(uniqueId,gameName,gameId,templateId,collapsedId){
    override fun checkOddChange(oldObject: MatchDetailsUI) {
        if( oldObject !is SelectionGroupUI) return
        // Selections are matched by id, and a selection with no match in the old group gets 5; for
        // example, an old price of 1.80 and a new price of 2.10 give 3.
        selections.forEach { selectionUI ->
            oldObject.selections.firstOrNull{it.id == selectionUI.id}?.priceValue.also { old ->
            // 3 = price went up, 4 = price went down, 6 = unchanged, 5 = no previous price
            selectionUI.oddsChange =  if(old!=null){
                if(selectionUI.priceValue > old) 3
                else if(selectionUI.priceValue < old) 4
                else 6
            } else{
                5
            }
            }
        }
    }

    /**
     * Uses data-class equality, which compares every constructor property, including mutable ones
     * such as templateId and limitPrice.
     */
    override fun eq(other: MatchDetailsUI): Boolean {
      return this == other
    }
}
