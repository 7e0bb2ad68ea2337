/*
 * Keeps the row binding for LimitPeriodAdapter and maps a period status string to its icon, which
 * the adapter uses for both the current and the next period of a row.
 */
package app.limit3

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LimitPeriodBinding as ContentSwitcherBinding
import be.evvaria.meridianbet.common.R

class LimitPeriodViewHolder(
    val adapter: LimitPeriodAdapter,
    val binding: ContentSwitcherBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * INACTIVE_THROUGHOUT_THE_DAY and any unknown status get the same alert icon.
         */
        fun statusIcon(status: String): Int =
            when (status) {
                "ACTIVE_THROUGHOUT_THE_DAY" -> R.drawable.ic_limit_period_active
                "INACTIVE_THROUGHOUT_THE_DAY" -> R.drawable.ic_limit_period_alert
                "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> R.drawable.ic_limit_period_time
                else -> R.drawable.ic_limit_period_alert
            }
    }
}
