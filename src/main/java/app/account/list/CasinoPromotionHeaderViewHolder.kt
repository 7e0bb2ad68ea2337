/*
 * Binds one header row of the casino promotion progress list. It fills in the promotion name and a
 * status label. It picks an expanded or closed background and sets colours and an icon for an
 * active or inactive promotion. The label and the colours come from two different fields. The
 * label is active only when `promotionStatus` equals the adapter's `ACTIVE` constant. The colours
 * and icon are active when `promotionState` is one of `CasinoProgressStates.states`. A click on
 * the row goes to an `ActionClickListener` built from the item and the adapter.
 */
package app.account.list

import android.widget.ImageView
import android.widget.TextView
import app.config.StringResolver
import app.config3.CasinoProgressStates
import app.text.ActionClickListener
import app.ui.binding.ListItemBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI

class CasinoPromotionHeaderViewHolder(
    private val adapter: CasinoPromotionProgressAdapter,
    private val binding: ListItemBinding
) : CasinoPromotionProgressViewHolder(binding.root) {

    override fun bind(ui: CasinoPromotionProgressUI) {
        // Items that are not headers are skipped, so the row keeps whatever it showed before.
        if (ui !is CasinoPromotionProgresHeaderUI) return
        // Computed once and reused for the divider tint, the label colour and the icon, so those
        // three always agree with each other.
        val isPromotionActive = ui.promotionState in CasinoProgressStates.states

        with(binding.root) {
            (binding.subtitle as TextView).text = ui.promotionName

            // A null status becomes an empty string, which falls into the inactive branch. Only
            // the exact text "ACTIVE" gives the active label.
            val statusString = when (ui.promotionStatus ?: "") {
                adapter.ACTIVE -> R.string.casino_progress_status_active
                else -> R.string.casino_progress_status_inactive
            }.let { StringResolver.resolve(it, context) }

            (binding.title as TextView).text = statusString

            val headerDrawable = if (ui.isExpanded)
                R.drawable.background_casino_promotion_header_expanded
            else
                R.drawable.background_casino_promotion_header_closed

            (binding.badge as android.view.View).background = context.getDrawable(headerDrawable)

            binding.divider.background.setTint(
                if (isPromotionActive)
                    context.getColor(R.color.casino_progress_promotion_active_status_bckg)
                else
                    context.getColor(R.color.casino_progress_promotion_inactive_status_bckg)
            )

            (binding.title as TextView).setTextColor(
                if (isPromotionActive)
                    context.getColor(R.color.casino_promotion_active_text_color_status)
                else
                    context.getColor(R.color.casino_promotion_inactive_text_color_status)
            )

            (binding.icon as ImageView).setImageDrawable(
                context.getDrawable(
                    if (isPromotionActive)
                        R.drawable.background_casino_promotion_progres_report_active
                    else
                        R.drawable.background_casino_promotion_progres_report_inactive
                )
            )

            // A new listener is set on every bind, so a recycled row always reports its current
            // item rather than an earlier one.
            setOnClickListener(ActionClickListener(24, ui, adapter))
        }
    }
}
