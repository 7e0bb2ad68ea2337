package app.expansejackpot

import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

/** Orders the Expanse jackpots by template (6 diamond, 7 platinum, 8 gold). */
class ExpanseJackpotComparator : Comparator<ExpanseJackpotUI> {
    override fun compare(a: ExpanseJackpotUI, b: ExpanseJackpotUI): Int = compareValues(a.templateId, b.templateId)
}
