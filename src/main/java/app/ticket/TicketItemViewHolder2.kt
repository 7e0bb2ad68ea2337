/*
 * Base class for ticket row holders: it keeps the row's ViewBinding, declares bind, and supplies
 * styling helpers that subclasses call from bind. The helpers get their context through
 * viewBinding(), which subclasses may override to return their own binding. Companion functions
 * map either a price-change status or, in boost mode, a bet-boost status string to drawable and
 * color resources. They also hide lists of views.
 */
package app.ticket

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.config3.NotificationTypes
import app.ui.dialogs.setVisible
import app.ui.dialogs.ViewUtils.setVisibleOrHidden
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankerStatus
import be.evvaria.meridianbet.core.modelui.PriceChangeStatus
import be.evvaria.meridianbet.core.modelui.TicketItemUI

abstract class TicketItemViewHolder2(private val rowBinding: ViewBinding) :
    RecyclerView.ViewHolder(rowBinding.root) {
    /**
     * Takes a nullable item; each subclass decides which item types it renders.
     */
    abstract fun bind(item: TicketItemUI?)

    // Subclasses name their binding either way; each answers with the row's binding.
    open fun getBinding(): ViewBinding = rowBinding

    open fun viewBinding(): ViewBinding = getBinding()

    /**
     * The container gets the active or non-active gradient. The detail view shows only for
     * inactive items whose price is not "-". For example, inactive with "1.85" shows it, while
     * inactive with "-" or any active item hides it.
     */
    fun applyPriceStyle(
        priceContainer: View,
        detailTextView: View,
        isActive: Boolean,
        price: String
    ) {
        priceContainer.background =
            viewBinding().root.context.getDrawable(
                if (isActive)
                    R.drawable.default_gradient_background
                else
                    R.drawable.default_gradient_non_active_background
            )

        detailTextView.setVisible(!isActive && price != "-")
    }


    /**
     * Every branch sets visibility, tint and background, so a recycled row never keeps the
     * previous banker style. NO_BANKER hides both views, resets the tint to not-selected and makes
     * the container transparent.
     */
    fun bindBankerStatus(
        bankerStatus: BankerStatus,
        bankerContainer: View,
        bankerIcon: ImageView
    ) {
        when (bankerStatus) {
            BankerStatus.NO_BANKER -> {
                setVisibleOrHidden(bankerContainer, false)
                setVisibleOrHidden(bankerIcon, false)
                bankerIcon.setColorFilter(
                    viewBinding().root.context.getColor(R.color.bunker_text_not_selected)
                )
                bankerContainer.setBackgroundColor(
                    viewBinding().root.context.getColor(R.color.transparent)
                )
            }

            BankerStatus.BANKER_SELECTED -> {
                setVisibleOrHidden(bankerContainer, true)
                setVisibleOrHidden(bankerIcon, true)
                bankerIcon.setColorFilter(
                    viewBinding().root.context.getColor(R.color.bunker_text_selected)
                )
                bankerContainer.background =
                    viewBinding().root.context.getDrawable(R.drawable.background_jalvedor_bunker_selected)
            }

            BankerStatus.BANKER_UNSELECTED -> {
                setVisibleOrHidden(bankerContainer, true)
                setVisibleOrHidden(bankerIcon, true)
                bankerContainer.background =
                    viewBinding().root.context.getDrawable(R.drawable.background_jalvedor_bunker)
                bankerIcon.setColorFilter(
                    viewBinding().root.context.getColor(R.color.bunker_text_not_selected)
                )
            }
        }
    }

    companion object {
        /**
         * Set checks run in the order no-change, down, up, so a status found in more than one set
         * takes the first match, and an unknown string falls back to grey. The non-boost when has
         * no else, so it has to list every PriceChangeStatus constant.
         */
        @JvmStatic
        fun getPriceBackground(
            priceStatus: PriceChangeStatus,
            braraTroStatus: String,
            isBraraTro: Boolean
        ) = if (!isBraraTro) {
            when (priceStatus) {
                PriceChangeStatus.NO_CHANGES -> R.drawable.background_ticket_item_price_grey
                PriceChangeStatus.PRICE_DOWN -> R.drawable.background_ticket_item_price_red
                PriceChangeStatus.PRICE_UP -> R.drawable.background_ticket_item_price_green
            }
        } else {
            when {
                NotificationTypes.noChangeStatuses.contains(braraTroStatus) -> R.drawable.background_ticket_item_price_grey
                NotificationTypes.priceDownStatuses.contains(braraTroStatus) -> R.drawable.background_ticket_item_price_red
                NotificationTypes.priceUpStatuses.contains(braraTroStatus) -> R.drawable.background_ticket_item_price_green
                else -> R.drawable.background_ticket_item_price_grey
            }
        }


        /**
         * Uses the same rules and check order as getPriceBackground, but returns a text color.
         * Anything unmatched falls back to braratro_new_price_text.
         */
        @JvmStatic
        fun getPriceTextColor(
            priceStatus: PriceChangeStatus,
            braraTroStatus: String,
            isBraraTro: Boolean
        ) = if (!isBraraTro) {
            when (priceStatus) {
                PriceChangeStatus.NO_CHANGES -> R.color.braratro_new_price_text
                PriceChangeStatus.PRICE_DOWN -> R.color.ticket_selection_text_red
                PriceChangeStatus.PRICE_UP -> R.color.ticket_selection_text_green
                else -> R.color.braratro_new_price_text
            }
        } else {
            when {
                NotificationTypes.noChangeStatuses.contains(braraTroStatus) -> R.color.braratro_new_price_text
                NotificationTypes.priceDownStatuses.contains(braraTroStatus) -> R.color.ticket_selection_text_red
                NotificationTypes.priceUpStatuses.contains(braraTroStatus) -> R.color.ticket_selection_text_green
                else -> R.color.braratro_new_price_text
            }
        }

        /**
         * JvmName keeps this extension's JVM signature apart from the static hideViews(List<View>)
         * below, which it calls.
         */
        @JvmName("hideViewList")
        fun List<View>.hideViews() = hideViews(this)

        /**
         * Hides each view in turn, and an empty list does nothing.
         */
        @JvmStatic
        fun hideViews(
            views: List<View>
        ) = views.forEach {
            setVisibleOrHidden(it, false)
        }
    }
}
