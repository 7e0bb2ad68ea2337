/*
 * Binds an EventRowUI into the cash-out dialog row binding. It sets the click handler, uses a
 * selected background when the item id equals the adapter's selectedId, and picks text colours
 * from the selection and the blocked state. It also fills team names, switches between the live
 * and scheduled groups, and formats the start date and time. Up to five result pairs from
 * item.results(true) are then written through EventListAdapter.bindResults. Any other EventUI
 * subtype is ignored.
 */
package app.event.list

import app.bankaccount.ActionClickListener
import app.config.MoneyFormatter
import app.config3.BlockedSports
import app.ui.binding.CashOutDialogBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import java.util.Date

class EventRowViewHolder(
    val adapter: EventListAdapter,
    val binding: CashOutDialogBinding
) : EventBaseHolder(binding) {

    override fun bind(item: EventUI, position: Int) {
        // Returning early leaves every view as it was from the holder's earlier bind.
        if (item !is EventRowUI) {
            return
        }

        binding.root.setOnClickListener(ActionClickListener(3, adapter, item))
        binding.root.setBackgroundResource(if (item.id == adapter.selectedId) R.drawable.bg_sport_drop_down_item_selected else R.drawable.bg_sport_drop_down_item)


        // Blocked state changes the team, result and score colours but not the date and time
        // colours.
        val isStateBlocked = BlockedSports.blockedStates.contains(item.state)

        // The date and time colour depends only on whether this row is the selected one.
        val defaultDateTextColor =
            if (item.id == adapter.selectedId) binding.root.context.getColor(R.color.single_event_event_row_text_selected)
            else binding.root.context.getColor(R.color.single_event_event_row_text_default)

        val defaultTeamTextColor = if (isStateBlocked)
            binding.root.context.getColor(R.color.match_details_blocked_text_color)
        else
            defaultDateTextColor

        val defaultResultTextColor = if (isStateBlocked)
            binding.root.context.getColor(R.color.match_details_blocked_result_text_color)
        else
            binding.root.context.getColor(R.color.event_result)

        val defaultScoreTextColor = if (isStateBlocked)
            binding.root.context.getColor(R.color.match_details_blocked_text_color)
        else
            binding.root.context.getColor(R.color.sport_drop_down_item_text_result)


        binding.dateText.setTextColor(defaultDateTextColor)
        binding.timeText.setTextColor(defaultDateTextColor)

        binding.homeTeamText.setTextColor(defaultTeamTextColor)
        binding.awayTeamText.setTextColor(defaultTeamTextColor)

        binding.homeTeamText.text = item.homeTeam
        binding.awayTeamText.text = item.awayTeam

        ViewUtils.setVisibleOrHidden(binding.liveGroup, item.live)
        ViewUtils.setVisibleOrHidden(binding.notLiveGroup, !item.live)


        binding.dateText.text = MoneyFormatter.formatDate(Date(item.startTime))
        binding.timeText.text = MoneyFormatter.formatTime(Date(item.startTime))
        binding.liveTimeText.text = item.liveTime()


        // The last entry always fills the last slot, and slots 0 to 3 take indices 0 to 3 when
        // later entries exist; with three results, slot 1 shows index 1, slot 0 shows index 0, and
        // the last slot shows index 2.
        val results = item.results(true)
        if (results.size > 4) {
            EventListAdapter.bindResults(adapter, binding.result3Home, binding.result3Away, 3, results)
        }
        if (results.size > 3) {
            EventListAdapter.bindResults(adapter, binding.result2Home, binding.result2Away, 2, results)
        }
        if (results.size > 2) {
            EventListAdapter.bindResults(adapter, binding.result1Home, binding.result1Away, 1, results)
        }
        if (results.size > 1) {
            EventListAdapter.bindResults(adapter, binding.result0Home, binding.result0Away, 0, results)
        }
        if (results.isNotEmpty()) {
            EventListAdapter.bindResults(adapter, binding.lastHome, binding.lastAway, results.size - 1, results)
        }


        // These thresholds match the ones above, so each slot whose text was not refreshed in this
        // bind is hidden.
        ViewUtils.setVisible(binding.resultGroup3, results.size > 4)
        ViewUtils.setVisible(binding.resultGroup2, results.size > 3)
        ViewUtils.setVisible(binding.resultGroup1, results.size > 2)
        ViewUtils.setVisible(binding.resultGroup0, results.size > 1)
        ViewUtils.setVisible(binding.resultGroupLast, results.isNotEmpty())


        binding.result3Home.setTextColor(defaultScoreTextColor)
        binding.result3Away.setTextColor(defaultScoreTextColor)

        binding.result2Home.setTextColor(defaultScoreTextColor)
        binding.result2Away.setTextColor(defaultScoreTextColor)

        binding.result1Home.setTextColor(defaultScoreTextColor)
        binding.result1Away.setTextColor(defaultScoreTextColor)

        binding.result0Home.setTextColor(defaultScoreTextColor)
        binding.result0Away.setTextColor(defaultScoreTextColor)


        // The last pair uses the result colour rather than the score colour used for the numbered
        // slots.
        binding.lastAway.setTextColor(defaultResultTextColor)
        binding.lastHome.setTextColor(defaultResultTextColor)

        ViewUtils.setVisible(binding.streamIcon, item.hasAnyStream())
    }
}
