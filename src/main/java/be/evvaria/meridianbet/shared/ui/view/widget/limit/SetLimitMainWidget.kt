/*
 * Stacks LimitInputView rows, imported as SetLimitItemWidget, in a vertical list and acts on all
 * of them together. It checks whether each row has transaction data, sets a default on each row,
 * and gathers each row's data in child order. Children of other types are skipped everywhere.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import callbacks.EventCallback
import app.limit2.LimitInputView as SetLimitItemWidget
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI

class SetLimitMainWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, defaultCount) {

    var event: EventCallback? = null

    var items: List<LimitTransactionDataUI> = emptyList()

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * True only when no row has null transactionData, and true when there are no rows. The loop
     * checks every row even after one fails.
     */
    fun isComplete(): Boolean {
        var isComplete = true
        for (i in 0 until childCount) {
            if (getChildAt(i) is SetLimitItemWidget) {
                if ((getChildAt(i) as SetLimitItemWidget).transactionData == null) isComplete = false
            }
        }
        return isComplete
    }

    /**
     * The same value, null included, is handed to every row.
     */
    fun setDefaultValue(value: Double?) {
        for (i in 0 until childCount) {
            if (getChildAt(i) is SetLimitItemWidget) {
                val child = (getChildAt(i) as SetLimitItemWidget)
                child.setDefaultValue(value)
            }
        }
    }

    fun setListener(value: EventCallback) {
        event = value
    }

    /**
     * Every row adds its getData() in child order, so the list size equals the number of rows.
     */
    val form: List<LimitTransactionDataUI>
        get() {
            val child = arrayListOf<LimitTransactionDataUI>()
            for (i in 0 until childCount) {
                if (getChildAt(i) is SetLimitItemWidget) {
                    val item = getChildAt(i) as SetLimitItemWidget
                    child.add(item.getData())
                }
            }
            return child
        }

    companion object {
        private const val defaultCount = 0
    }
}
