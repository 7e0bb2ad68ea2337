/*
 * Holds PersonalLimitItem rows in a vertical list and works on them in child order.
 * bindTransactions shows each row the error whose unique() matches the unique() of its data,
 * clears rows with no match, and can report each failing row's top to event. form collects the
 * data of the rows that have it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import app.errors2.IdentifiedError
import callbacks.EventCallback
import app.limit2.ItemPositionEvent
import limits.PersonalLimitItem
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import java.util.ArrayList

class PersonalLimitTransactionWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, defaultCount) {

    var event: EventCallback? = null

    var items: List<LimitTransactionDataUI> = emptyList()

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindTransactions(transactions: ArrayList<IdentifiedError>, moveToFirst: Boolean) {
        for (i in 0 until childCount) {
            if (getChildAt(i) is PersonalLimitItem) {
                val item = (getChildAt(i) as PersonalLimitItem)
                // Only the first matching error is used, and a row without data compares its key
                // as an empty string.
                val error = transactions.find {
                    it.unique() == (item.data?.unique() ?: "")
                }
                error?.let {
                    item.showValidationError(error)
                    if (moveToFirst) {
                        // With moveToFirst set, one event is sent per failing row in child order,
                        // so the first event carries the topmost failing row's top.
                        event?.invoke(ItemPositionEvent(item.top))
                    }
                } ?: run {
                    // Rows with no matching error are cleared, so passing an empty list clears
                    // every row.
                    item.clearError()
                }
            }
        }
    }

    fun setListener(value: EventCallback) {
        event = value
    }

    val form: List<LimitTransactionDataUI>
        get() {
            val child = arrayListOf<LimitTransactionDataUI>()
            for (i in 0 until childCount) {
                if (getChildAt(i) is PersonalLimitItem) {
                    (getChildAt(i) as PersonalLimitItem).data?.let {
                        child.add(it)
                    }
                }
            }
            return child
        }

    companion object {
        private const val defaultCount = 0
    }

}
