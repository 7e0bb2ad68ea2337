/*
 * Binds one selection row of a ticket list, accepting only TicketItemSelectionUI items in bind.
 * From each item it fills the event text, team names, period and final scores, the banker and
 * remove controls, and the boosted-price styling. It calls helpers inherited from
 * TicketItemViewHolder2 to set backgrounds and visibility. Several later steps in bind overwrite
 * text or visibility set by earlier ones, so the order of statements decides what is shown.
 * braraTroMode is fixed per holder and is also passed to the nested game-name adapter.
 */
package app.ticket

import android.graphics.Paint
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import callbacks.EventCallback
import app.config.StringResolver
import app.config3.NotificationTypes
import app.ui.binding.TicketSelectionItemBinding
import app.ui.dialogs.setVisible
import app.ui.dialogs.ViewUtils.setVisibleOrHidden
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setDrawableLeft
import be.evvaria.meridianbet.core.modelui.PriceChangeStatus
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI

/**
 * braraTroMode makes price styling follow the braraTroStatus string instead of priceChangeStatus,
 * and forces the active container to show.
 */
class SelectionTicketViewHolder(
    val braraTroMode: Boolean,
    val itemBinding: TicketSelectionItemBinding,
    val onEvent: EventCallback
) : TicketItemViewHolder2(itemBinding) {

    companion object {
        /**
         * Writes one period's score pair into two text views. An index past the end leaves both
         * views unchanged, and a missing home or away entry shows "0". Values are truncated by
         * toInt, so 2.7 shows as "2". For example, results [[3],[1,2]] with index 0 gives home "3"
         * and away "0".
         */
        @JvmStatic
        fun setResultScores(
            home: TextView,
            away: TextView,
            index: Int,
            results: List<List<Number>>
        ) {
            if (results.size > index && results.isNotEmpty()) {
                val result = results[index]
                home.text = if (result.isNotEmpty()) result[0].toInt().toString() else "0"
                away.text = if (result.size > 1) result[1].toInt().toString() else "0"
            }
        }
    }

    /**
     * Items that are not selections return at once, so every view keeps whatever the previous bind
     * left in it.
     */
    override fun bind(item: TicketItemUI?) {
        if (item !is TicketItemSelectionUI) return
        val context = itemBinding.root.context
        // Listeners are rebuilt on every bind, so a recycled row holds the current item rather
        // than the one it showed before.
        itemBinding.root.setOnClickListener(SelectionTicketItemClickListener(item, this))

        applyPriceStyle(
            itemBinding.ticketItemPriceContainer,
            itemBinding.ticketItemPriceDetail,
            item.isActive,
            item.price
        )

        itemBinding.ticketItemEarlyIcon.setVisible(item.earlyPayoutSelection)
        itemBinding.ticketItemLiveClock.setVisible(item.showLiveClock())
        // The match time is green when isLiveColorText is true for the report flag, and grey
        // otherwise.
        itemBinding.ticketMatchTime.setTextColor(
            itemBinding.root.context.getColor(
                if (item.isLiveColorText(item.isReport)) R.color.jalvedor_green_time else R.color.grey_light_7B7B7B
            )
        )
        itemBinding.ticketMatchTime.text = item.getTime(item.isReport)
        // The time view is hidden whenever getTime returns empty text.
        itemBinding.ticketMatchTime.setVisible(itemBinding.ticketMatchTime.text.isNotEmpty())

        // This is the default description, and the two checks below may replace it. The virtual
        // check runs last, so its market name and draw id win over the event-name fallback.
        val eventInfo =
            "${item.regionName} - ${item.leagueName}"
        itemBinding.ticketMatchDescription.text = eventInfo


        bindBankerStatus(
            item.bankerStatus,
            itemBinding.ticketBanker,
            itemBinding.ticketBankerIcon
        )

        itemBinding.ticketBankerIcon.setOnClickListener(
            SelectionTicketItemClickListener(
                this,
                item,
                1
            )
        )

        // "n/a" counts the same as an empty name. homeTeam is read as non-null, while awayTeam may
        // be null.
        itemBinding.ticketItemHomeTeam.setVisible(item.homeTeam.isNotEmpty() && item.homeTeam != "n/a")
        itemBinding.ticketItemAwayTeam.setVisible(!item.awayTeam.isNullOrEmpty() && item.awayTeam != "n/a")
        itemBinding.ticketItemHomeTeam.text = item.homeTeam
        itemBinding.ticketItemAwayTeam.text = item.awayTeam

        if (item.homeTeam.isEmpty() || item.homeTeam == "n/a") {
            itemBinding.ticketMatchDescription.text = item.eventName
        }

        if (item.isVirtual) {
            itemBinding.ticketMatchDescription.text =
                "${item.marketName} ${item.drawId}"
        }

        // The adapter is created once per holder and reused on later binds, so only the submitted
        // list changes. Setting itemAnimator to null turns off change animations.
        if (itemBinding.ticketBetSelections.adapter == null) {
            itemBinding.ticketBetSelections.adapter = TicketGameNameAdapter2(braraTroMode)
            itemBinding.ticketBetSelections.itemAnimator = null
        }
        (itemBinding.ticketBetSelections.adapter as? TicketGameNameAdapter2)?.submitList(
            item.ticketGameNames
        )
        // The cash-out label shows only for items resulted by cash-out.
        itemBinding.ticketItemCashout.setVisible(item.resultedByCashout)
        itemBinding.ticketItemCashout.text = StringResolver.getString(R.string.cash_out, context)

        itemBinding.ticketItemRemove.setOnClickListener(
            SelectionTicketItemClickListener(
                this,
                item,
                2
            )
        )

        itemBinding.ticketItemRemoveIcon.setOnClickListener(
            SelectionTicketItemClickListener(
                this,
                item,
                3
            )
        )

        // Each period row is filled only if results has that many entries. For example, three
        // entries fill P1 to P3 and leave the P4 and P5 texts untouched; the visibility lines
        // further down hide those rows.
        if (item.results.isNotEmpty()) {
            setResultScores(
                itemBinding.ticketItemPeriod1Home,
                itemBinding.ticketItemPeriod1Away,
                0,
                item.results
            )
        }

        if (item.results.size > 1) {
            setResultScores(
                itemBinding.ticketItemPeriod2Home,
                itemBinding.ticketItemPeriod2Away,
                1,
                item.results
            )
        }

        if (item.results.size > 2) {
            setResultScores(
                itemBinding.ticketItemPeriod3Home,
                itemBinding.ticketItemPeriod3Away,
                2,
                item.results
            )
        }

        if (item.results.size > 3) {
            setResultScores(
                itemBinding.ticketItemPeriod4Home,
                itemBinding.ticketItemPeriod4Away,
                3,
                item.results
            )
        }

        if (item.results.size > 4) {
            setResultScores(
                itemBinding.ticketItemPeriod5Home,
                itemBinding.ticketItemPeriod5Away,
                4,
                item.results
            )
        }

        // The final score is read from index 0 of finalScore(), using the same home/away rules as
        // the periods.
        if (item.hasFinalScore()) {
            setResultScores(
                itemBinding.ticketItemFinalHome,
                itemBinding.ticketItemFinalAway,
                0,
                item.finalScore()
            )
        }


        // Row visibility follows the number of result entries: size 2 shows P1 and P2 and hides P3
        // to P5.
        itemBinding.ticketItemP1.setVisible(item.results.isNotEmpty())
        itemBinding.ticketItemP2.setVisible(item.results.size > 1)
        itemBinding.ticketItemP3.setVisible(item.results.size > 2)
        itemBinding.ticketItemP4.setVisible(item.results.size > 3)
        itemBinding.ticketItemP5.setVisible(item.results.size > 4)

        itemBinding.ticketItemFinal.setVisible(item.hasFinalScore())

        // This runs after bindBankerStatus, so hiding the banker views here overrides the
        // visibility set above. Report and temporary tickets have no remove or banker controls;
        // other tickets get the remove controls back.
        if (item.isReport || item.isTemporary) {
            hideViews(
                listOf(
                    itemBinding.ticketItemRemove,
                    itemBinding.ticketItemRemoveIcon,
                    itemBinding.ticketBankerIcon,
                    itemBinding.ticketBanker
                )
            )
        } else {
            itemBinding.ticketItemRemove.setVisible(true)
            itemBinding.ticketItemRemoveIcon.setVisible(true)
        }

        // The start price is shown small and the boosted price large. If braraTroPrices or either
        // price is missing, that text is empty.
        itemBinding.ticketItemBraraTroTitle.text = StringResolver.getString(R.string.betbooster_label, context)
        itemBinding.ticketItemSmallPrice.text = item.braraTroPrices?.startPrice?.toString().orEmpty()
        itemBinding.ticketItemPrice.text = item.braraTroPrices?.boostPrice?.toString().orEmpty()
        // The strike-through flag is OR-ed in, so rebinding keeps it set and never toggles it off.
        itemBinding.ticketItemSmallPrice.paintFlags = itemBinding.ticketItemSmallPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The boosted price is hidden for items resulted by cash-out.
        setVisibleOrHidden(itemBinding.ticketItemPrice, !item.resultedByCashout)
        // These are the same status rules as getPriceBackground, with bet-boost drawables. A null
        // braraTroStatus becomes "", matches no set and takes the default.
        itemBinding.ticketItemPrice.background = itemBinding.root.context.getDrawable(
            if (braraTroMode) {
                when {
                    NotificationTypes.noChangeStatuses.contains(item.braraTroStatus.orEmpty()) -> R.drawable.background_braratro_new_price_in_ticket
                    NotificationTypes.priceDownStatuses.contains(item.braraTroStatus.orEmpty()) -> R.drawable.background_ticket_item_price_red_bet_boost
                    NotificationTypes.priceUpStatuses.contains(item.braraTroStatus.orEmpty()) -> R.drawable.background_ticket_item_price_green_bet_boost
                    else -> R.drawable.background_braratro_new_price_in_ticket
                }
            } else {
                when (item.priceChangeStatus) {
                    PriceChangeStatus.NO_CHANGES -> R.drawable.background_braratro_new_price_in_ticket
                    PriceChangeStatus.PRICE_DOWN -> R.drawable.background_ticket_item_price_red_bet_boost
                    PriceChangeStatus.PRICE_UP -> R.drawable.background_ticket_item_price_green_bet_boost
                }
            }
        )
        // The text color follows the same status rules, with a null braraTroStatus passed as "".
        itemBinding.ticketItemPrice.setTextColor(
            itemBinding.root.context.getColor(
                getPriceTextColor(
                    item.priceChangeStatus,
                    item.braraTroStatus.orEmpty(),
                    braraTroMode
                )
            )
        )
        // The left icon of the price uses the same status rules as its background. For example, a
        // braraTroStatus in priceDownStatuses gives the red icon.
        val drawableRes = if (braraTroMode) {
            when {
                NotificationTypes.noChangeStatuses.contains(item.braraTroStatus.orEmpty()) -> R.drawable.braratro_increase_ic
                NotificationTypes.priceDownStatuses.contains(item.braraTroStatus.orEmpty()) -> R.drawable.braratro_increase_ic_red
                NotificationTypes.priceUpStatuses.contains(item.braraTroStatus.orEmpty()) -> R.drawable.braratro_increase_ic_green
                else -> R.drawable.braratro_increase_ic
            }
        } else {
            when (item.priceChangeStatus) {
                PriceChangeStatus.NO_CHANGES -> R.drawable.braratro_increase_ic
                PriceChangeStatus.PRICE_DOWN -> R.drawable.braratro_increase_ic_red
                PriceChangeStatus.PRICE_UP -> R.drawable.braratro_increase_ic_green
                else -> R.drawable.braratro_increase_ic
            }
        }

        itemBinding.ticketItemPrice.setDrawableLeft(drawableRes)

        // The two containers are exact opposites: active status or braraTroMode shows the first,
        // anything else shows the second.
        itemBinding.ticketItemActiveContainer.setVisible(item.status == "ACTIVE" || braraTroMode)
        itemBinding.ticketItemInactiveContainer.setVisible(item.status != "ACTIVE" && !braraTroMode)
    }

    /**
     * The base class reaches the context through viewBinding(), so this must return the row's
     * binding.
     */
    override fun viewBinding(): ViewBinding = itemBinding
}
