/*
 * Binds a sport header row in the event list and records its adapter position in the shared
 * headerPositions map. bind switches the card label, the icon and the header background between
 * live and standard, and sets the visibility of the market-position views. It then delegates to
 * bindHeaderDetails, which fills in the guideline, logos, result labels, title, up to four
 * selection names and a touch callback. bindHeaderDetails sets mEventUI itself, so it can also be
 * called on its own after a header has changed.
 */
package app.eventlist

import sports.EventAction
import app.coroutine.result.EventHolderPair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.shared.ui.view.widget.custom.LiveHeaderViewBackground
import be.evvaria.meridianbet.shared.ui.view.widget.custom.StandardHeaderViewBackground
import app.ui.binding.CardItemBinding
import app.ui.binding.HeaderBinding
import app.config.SportResources
import app.config.StringResolver
import app.ui.dialogs.setTouchCallback
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden

class EventHeaderViewHolder(val binding: HeaderBinding, val event: (EventAction) -> Any?, val headerPositions: HashMap<Long, Int>, val showHeader:Boolean) : BaseViewHolder(binding) {
    /**
     * Holds the last bound header, and reading it before any EventHeaderUI has been bound throws.
     */
    lateinit var mEventUI : EventHeaderUI

    override fun bind(eventUI: EventUI, adapterPosition: Int) {
        // Items of any other type leave the views as a previous bind left them.
        if (eventUI !is EventHeaderUI) return
        mEventUI = eventUI

        val binding = binding
        val context = binding.rootLayout.context
        val cardItem = binding.headerContent as CardItemBinding
        // The card appears only on the first header (index 0) and only when showHeader is on.
        cardItem.rootLayout.setVisible(showHeader && mEventUI.index == 0)
        cardItem.labelText.text = StringResolver.getString(if (eventUI.isLive) R.string.live_betting else R.string.highlight_matches, context)
        cardItem.iconImage.setImageResource(if (eventUI.isLive) R.drawable.live_matches_icon else R.drawable.standard_matches_icon)
        (binding.standardHeader as StandardHeaderViewBackground).setVisible(showHeader && !eventUI.isLive)
        (binding.liveHeader as LiveHeaderViewBackground).setVisible(showHeader && eventUI.isLive)

        // With showHeader false there is no reset, so these backgrounds keep whatever the layout
        // or an earlier bind set.
        if (showHeader) {
            binding.contentLayout.setBackgroundResource(R.color.home_matches_header)
            cardItem.dividerView.setBackgroundResource(R.color.home_matches_header)
        }
        // Live headers are keyed apart from the standard header of the same sport
        val sportId = if (eventUI.isTopLive || eventUI.isLive) eventUI.sportId+10_000 else eventUI.sportId
        // Example: sport 5 that is live or top-live is stored under 10005, and the standard header
        // under 5. A later bind of the same key overwrites the value, so the map holds the most
        // recently bound position for each key.
        headerPositions[sportId] = adapterPosition

        // Each market-position view shows only when the header has at least one position.
        binding.titleView.setVisible(eventUI.positions.isNotEmpty())
        binding.icon.setVisible(eventUI.positions.isNotEmpty())
        binding.subtitleView.setVisible(eventUI.positions.isNotEmpty())
        binding.valueView.setVisible(eventUI.positions.isNotEmpty())
        binding.labelView.setVisible(eventUI.positions.isNotEmpty())
        binding.counterView.setVisible(eventUI.positions.isNotEmpty())
        binding.dividerTop.setVisible(eventUI.positions.isNotEmpty())
        binding.recyclerSecondary.setVisible(eventUI.positions.isNotEmpty())
        (binding.topPanel as View).setVisible(eventUI.positions.isNotEmpty())
        (binding.bottomPanel as View).setVisible(eventUI.positions.isNotEmpty())
        bindHeaderDetails(eventUI)
    }

    fun bindHeaderDetails(eventUI: EventUI){
        if (eventUI !is EventHeaderUI) return
        mEventUI = eventUI

        // Top-live counts as live here, unlike the card label and header backgrounds in bind,
        // which test isLive alone.
        val isLive = eventUI.isTopLive || eventUI.isLive
        val context = binding.rootLayout.context

        context.apply {
            (binding.guideline as Guideline).setGuidelinePercent(if(isLive) 0.6f else 0.5f)
            (binding.logoRight as ImageView).setVisible(isLive)
            (binding.logoLeft as ImageView).apply {
                // The left sport logo shows only for non-live headers with showHeader off. Its
                // white tint and icon are still set while it is hidden.
                setVisible(!isLive && !showHeader)
                binding.rootLayout.context.apply {
                    val color = getColor(R.color.my_custom_white_color)
                    setColorFilter(color)
                }
                setImageDrawable(binding.rootLayout.context.getDrawable(SportResources.getIconRes(eventUI.sportId)))
            }

            (binding.badgeView as TextView).apply {
                setVisibleOrHidden(isLive)
            }

            (binding.footerLayout as TextView).apply {
                setVisibleOrHidden(isLive)
            }

            // With two or more results, the footer shows result 0 and the badge shows result 1.
            // With exactly one, only the badge is set, to result 0, and the footer text stays
            // unchanged. Example: results [A, B, C] give footer A and badge B.
            if (eventUI.results.size > 1) setResultText(binding.footerLayout as TextView, 0, eventUI.results)
            if (eventUI.results.isNotEmpty()) setResultText(
                binding.badgeView as TextView,
                if (eventUI.results.size > 1) 1 else 0,
                eventUI.results
            )
            val name = mEventUI.name
            // A space plus the localized live label is appended for live or top-live headers.
            val isLiveSuffix = if (isLive) " ${StringResolver.getString(R.string.label_live, context)}" else ""

            (binding.recyclerView as TextView).text = "$name$isLiveSuffix"
            // The title becomes null when no position is selected.
            binding.titleView.text = mEventUI.selectedPosition?.name
            binding.icon.setImageResource(R.drawable.ic_arrow_right_theme)
            binding.icon.setColorFilter(getColor(R.color.black))
            // There are four name slots, indexes 0 to 3, and names after the fourth are not shown.
            setSelectionName(binding.subtitleView, 0, mEventUI)
            setSelectionName(binding.valueView, 1, mEventUI)
            setSelectionName(binding.labelView, 2, mEventUI)
            setSelectionName(binding.counterView, 3, mEventUI)
            // The listener is rebuilt on every bind, so it holds the current item.
            binding.titleView.setTouchCallback(HeaderTouchListener(binding, eventUI, this@EventHeaderViewHolder))
        }
    }



    companion object{
        @JvmStatic
        fun setResultText(view: TextView, i: Int, results : List<EventHolderPair>) {
            // Text is written only when index i exists, and otherwise the view keeps its earlier
            // text.
            if (results.size > i && results.isNotEmpty()) {
                // A header shows the result row's label (its scores are the rows' own).
                view.text = StringResolver.format(results[i].labelKey)
            }
        }

        @JvmStatic
        fun setSelectionName(view: TextView, i: Int, eventUI: EventHeaderUI) {
            // Example: with 2 names, slots 0 and 1 are visible, while slots 2 and 3 are hidden and
            // blanked.
            view.setVisible((eventUI.selectedPosition?.selectionsName?.size ?: 0) > i)
            val selectionsName = eventUI.selectedPosition?.selectionsName
            view.text = if(!selectionsName.isNullOrEmpty() && i<selectionsName.size) selectionsName[i] else ""
        }
    }
}
