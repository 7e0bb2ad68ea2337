/*
 * Applies a value to a CasinoPromotionsDialog. i equal to 1 shows a list, and every other i
 * forwards the value as a PromotionListEvent.
 */
package app.dialog2

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.account.list.PromotionListEvent as AccountsEvent
import app.account.list.CasinoPromotionProgressAdapter
import app.ui.dialogs.ViewUtils

class ReportsEventHandler(val fragment: CasinoPromotionsDialog, val i: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (i) {
            0 -> {
                fragment.handleEvent(value as AccountsEvent)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                val f = fragment
                // A null list counts as 0. The group is visible for fewer than 2 items, so 0 or 1
                // item shows it and 3 items hide it.
                val count = list?.size ?: 0
                ViewUtils.setVisibleOrGone(f.binding!!.firstView as Group, count < 2)
                val adapter = (f.binding!!.fourthView as RecyclerView).adapter as CasinoPromotionProgressAdapter?
                adapter?.submitList(list)
            }
            else -> {
                fragment.handleEvent(value as AccountsEvent)
            }
        }
        return Unit
    }
}
