/*
 * Binds one selection row of a ticket: title, teams, live time, banker state, price styling, up to
 * five result pairs and a final score. Taps on the row, the banker icon or either action view go
 * to the injected callback as events holding the item and this holder. Because the list reuses
 * holders, each bind sets visibility and colours again, and only the nested game-name adapter is
 * created once and kept. Items that are not selection items leave the view unchanged.
 */
package app.ticket

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.config.StringResolver
import callbacks.EventCallback
import app.ui.binding.TicketSelectionBinding
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI

/**
 * Passed to both price colour lookups, so a highlighted holder can style its price differently
 * from the same item in a normal one.
 */
class SelectionTicketViewHolder2(
    val highlighted: Boolean,
    private val binding: TicketSelectionBinding,
    private val event: EventCallback
) : TicketItemViewHolder2(binding) {

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun bind(ui: TicketItemUI?) {
        (ui as? TicketItemSelectionUI)?.let {ticketUI ->
            val context = binding.root.context

            // Listeners are set again on every bind, so they capture the current item and not the
            // one first bound to this holder.
            binding.root.setOnClickListener {
                event(SelectionItemEvent(ticketUI, this))
            }

            val indicator = binding.indicator
            val constraintLayout = binding.constraintLayout

            applyPriceStyle(constraintLayout, indicator, ticketUI.isActive, ticketUI.price)

            binding.earlyPayout.setVisible(ticketUI.earlyPayoutSelection)
            binding.liveClock.setVisible(ticketUI.showLiveClock())

            val timeColor = if (ticketUI.isLiveColorText(ticketUI.isReport)) {
                context.getColor(R.color.jalvedor_green_time)
            } else {
                context.getColor(R.color.grey_light_7B7B7B)
            }
            binding.timeText.setTextColor(timeColor)
            binding.timeText.text = ticketUI.getTime(ticketUI.isReport)
            // Visibility is checked after the text is set, so an empty time string hides the view
            // instead of leaving a blank gap.
            binding.timeText.setVisible(binding.timeText.text.isNotEmpty())

            // Default title. The order of the steps below sets precedence: a missing or "n/a" home
            // team switches to the event name, and a virtual event overrides both with market name
            // and draw id.
            val regionLeagueText = "${ticketUI.regionName} - ${ticketUI.leagueName}"
            binding.titleText.text = regionLeagueText

            bindBankerStatus(ticketUI.bankerStatus, binding.bankerView, binding.bankerIcon)

            binding.bankerIcon.setOnClickListener {
                event(BankerClickEvent(ticketUI, this))
            }

            // A team counts as absent when it is empty or the literal "n/a". The away team may
            // also be null, which the == true check treats as absent.
            binding.homeTeamText.setVisible(ticketUI.homeTeam.isNotEmpty() && ticketUI.homeTeam != "n/a")
            binding.awayTeamText.setVisible(ticketUI.awayTeam?.isNotEmpty() == true && ticketUI.awayTeam != "n/a")

            binding.homeTeamText.text = ticketUI.homeTeam
            binding.awayTeamText.text = ticketUI.awayTeam

            if(ticketUI.homeTeam.isEmpty() || ticketUI.homeTeam == "n/a") {
                binding.titleText.text = ticketUI.eventName
            }

            if (ticketUI.isVirtual) {
                binding.titleText.text = ticketUI.marketName + " " + ticketUI.drawId
            }

            // Configure RecyclerView
            val recycler = binding.resultsRecycler
            // The nested adapter is created only for a fresh holder and is then reused, so later
            // binds just submit a new list for diffing. Removing the item animator keeps those
            // updates from animating.
            if (recycler.adapter == null) {
                recycler.adapter = TicketGameNameAdapter(TicketGameNameAdapter.DIFF_CALLBACK)
                recycler.itemAnimator = null
            }
            (recycler.adapter as? TicketGameNameAdapter)?.submitList(ticketUI.ticketGameNames)

            // A row settled by cash-out shows the cash-out label in place of the price.
            val cashoutText = binding.cashOutText
            cashoutText.setVisible(ticketUI.resultedByCashout)

            val priceText = binding.priceText
            priceText.setVisibleOrHidden(!ticketUI.resultedByCashout)

            cashoutText.text = StringResolver.resolve(R.string.cash_out, context)

            priceText.text = ticketUI.price
            priceText.background =
                context.getDrawable(
                    getPriceBackground(
                        ticketUI.priceChangeStatus,
                        ticketUI.status,
                        highlighted
                    )
                )
            priceText.setTextColor(
                context.getColor(
                    getPriceTextColor(
                        ticketUI.priceChangeStatus,
                        ticketUI.status,
                        highlighted
                    )
                )
            )

            // Must run after the price colour is applied, because the indicator copies the price
            // text's current colour.
            indicator.setBackgroundColor(priceText.currentTextColor)

            binding.actionView1.setOnClickListener {
                event(ResultsClickEvent(ticketUI, this))
            }
            binding.actionView2.setOnClickListener {
                event(ResultsClickEvent(ticketUI, this))
            }

            // --- Generic binder for result pairs ---
            fun bindResultPair(
                home: TextView,
                away: TextView,
                index: Int,
                results: List<List<Number>>
            ) {
                // Draws nothing when the index is out of range. A missing away value falls back to
                // 0 and numbers are truncated to Int, so [2.7] shows home 2, away 0.
                if (index < results.size && results.isNotEmpty()) {
                    val values = results[index]
                    home.text = values.getOrElse(0) { 0 }.toInt().toString()
                    away.text = values.getOrElse(1) { 0 }.toInt().toString()
                }
            }

            // --- Normal results ---
            if (ticketUI.results.isNotEmpty()) {
                bindResultPair(binding.result1Home, binding.result1Away, 0, ticketUI.results)
            }
            if (ticketUI.results.size > 1) {
                bindResultPair(binding.result2Home, binding.result2Away, 1, ticketUI.results)
            }
            if (ticketUI.results.size > 2) {
                bindResultPair(binding.result3Home, binding.result3Away, 2, ticketUI.results)
            }
            if (ticketUI.results.size > 3) {
                bindResultPair(binding.result4Home, binding.result4Away, 3, ticketUI.results)
            }
            if (ticketUI.results.size > 4) {
                bindResultPair(binding.result5Home, binding.result5Away, 4, ticketUI.results)
            }

            // --- Final score handling ---
            if (ticketUI.hasFinalScore()) {
                // The final score is read from index 0 of finalScore(), so only its first pair is
                // shown.
                bindResultPair(
                    binding.finalScoreHome,
                    binding.finalScoreAway,
                    0,
                    ticketUI.finalScore()
                )
            }

            // --- Visibility logic ---
            binding.result1Container.setVisible(ticketUI.results.isNotEmpty())
            // Containers are shown only up to the number of result pairs, which also hides text
            // left in pair views by an earlier, longer item.
            binding.result2Container.setVisible(ticketUI.results.size > 1)
            binding.result3Container.setVisible(ticketUI.results.size > 2)
            binding.result4Container.setVisible(ticketUI.results.size > 3)
            binding.result5Container.setVisible(ticketUI.results.size > 4)
            binding.finalScoreContainer.setVisible(ticketUI.hasFinalScore())

            // For report or temporary tickets the action and banker views are hidden after their
            // listeners were set. For other tickets the action views are made visible again.
            if (ticketUI.isReport || ticketUI.isTemporary) {
                hideViews(
                    listOf(
                        binding.actionView1,
                        binding.actionView2,
                        binding.bankerIcon,
                        binding.bankerView
                    )
                )
            } else {
                // Only the action views are made visible again here; the banker views are not
                // touched in this branch.
                binding.actionView1.setVisible(true)
                binding.actionView2.setVisible(true)
            }
        }
    }
}
