package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI

/**
 * Shown over a bonus notification whose info icon was tapped: the conditions the bonus sets on
 * the tickets it applies to, one per line, and a button that closes it.
 */
class WidgetNotificationInfoDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val conditions: TextView
    private val closeButton: Button

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.widget_notification_info_dialog, this, true)
        conditions = findViewById<TextView>(R.id.notification_conditions_text)!!
        closeButton = findViewById<Button>(R.id.notification_conditions_close)!!
    }

    fun bind(acceptedNotification: NotificationsUI, onDeclineClick: () -> Unit) {
        val n = acceptedNotification
        conditions.text = listOfNotNull(
            line(R.string.notification_condition_odds, n.minPricePerItemFrom, n.minPricePerItemTo),
            line(R.string.notification_condition_winners, n.minNumberOfWinnerItemsFrom, n.minNumberOfWinnerItemsTo),
            line(R.string.notification_condition_payout, n.maxPayoutFrom, n.maxPayoutTo),
            line(R.string.notification_condition_payin, n.payinFrom, n.payinTo),
            line(R.string.notification_condition_combinations, n.numberOfCombinationsFrom, n.numberOfCombinationsTo)
        ).joinToString("\n")
        closeButton.setOnClickListener { onDeclineClick() }
    }

    /** "Label: from – to", "Label: ≥ from" or "Label: ≤ to"; null when the bonus sets neither. */
    private fun line(label: Int, from: Number?, to: Number?): String? {
        val range = when {
            from != null && to != null -> "$from – $to"
            from != null -> "≥ $from"
            to != null -> "≤ $to"
            else -> return null
        }
        return context.getString(label) + ": " + range
    }
}
