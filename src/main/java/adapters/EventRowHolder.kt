/*
 * Fills one event row of a list from an EventRowUI: team names with search highlighting, logos,
 * period label, live results, red cards, serving markers, state overlays and up to four odds
 * slots. bind is the entry point, and it calls bindSelection once per slot. bindSelection picks
 * colours through getSelectionBackground and getSelectionTextColor and attaches a
 * SelectionClickListener, which calls those same two methods to repaint a slot after a tap.
 * Highlighting comes from NotificationSettings.isSelected on the selection id. The event callback
 * given to the constructor is what the listener invokes to add or remove a selection.
 */
package adapters

import android.widget.TextView
import app.betting.notify.NotificationSettings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import app.config.MoneyFormatter
import app.config.StringResolver
import app.coroutine.result.EventHolderPair
import app.home.ClickDispatcher
import app.ui.binding.EventRowBinding
import app.ui.binding.GuidelineLayoutBinding
import app.ui.dialogs.ImageLoader
import app.ui.dialogs.ViewUtils
import leagues.search.SearchCallback
import java.util.Locale

class EventRowHolder(
    val binding: EventRowBinding,
    val event: (Any?) -> Any?,
) : EventViewHolder(binding.root) {
    /**
     * A model that is not an EventRowUI returns at once without touching any view, so the row
     * keeps whatever an earlier bind left in it.
     */
    override fun bind(ui: EventUI, position: Int) {
        val eventRow = ui as? EventRowUI ?: return
        val context = binding.root.context
        // The whole row dispatches its clicks through ClickDispatcher with code 12 and the ui
        // model as given.
        binding.root.setOnClickListener(ClickDispatcher(12, ui, this@EventRowHolder))
        // Logos appear only as a pair: if either team lacks one for this league, both image views
        // are hidden, so a row never shows a single logo. Team names are lowercased with
        // Locale.ROOT for both the lookup and the load.
        if (ImageLoader.hasLogo(
                eventRow.leagueId,
                eventRow.homeTeam.lowercase(Locale.ROOT)
            ) && ImageLoader.hasLogo(
                eventRow.leagueId,
                eventRow.awayTeam.lowercase(Locale.ROOT)
            )
        ) {
            ViewUtils.setVisible(binding.homeLogo, true)
            ViewUtils.setVisible(binding.awayLogo, true)
            ImageLoader.load(binding.homeLogo, eventRow.homeTeam.lowercase(Locale.ROOT))
            ImageLoader.load(binding.awayLogo, eventRow.awayTeam.lowercase(Locale.ROOT))
        } else {
            ViewUtils.setVisible(binding.homeLogo, false)
            ViewUtils.setVisible(binding.awayLogo, false)
        }
        binding.headerText.text = eventRow.headerName
        val periodText = binding.periodText
        // The period text is built even when it is hidden; its visibility depends only on
        // showRedLabel.
        ViewUtils.setVisible(periodText, eventRow.showRedLabel())
        periodText.text = eventRow.periodDuration + " " + StringResolver.resolve(eventRow.redLabel())
        val homeTeamText = binding.homeTeamText
        // Both names use the same searchQueryHighlight, so a search match is marked in whichever
        // name contains it.
        homeTeamText.text = TextUtil.highlightQuery(eventRow.homeTeam, ui.searchQueryHighlight)
        val awayTeamText = binding.awayTeamText
        awayTeamText.text = TextUtil.highlightQuery(eventRow.awayTeam, ui.searchQueryHighlight)
        binding.timeText.text = eventRow.time_2
        val marketText = binding.marketText
        val selectedName = eventRow.selectedGroup?.name
        // The market name is hidden for antepost events and for a group with a null or empty name;
        // with no group the text falls back to an empty string.
        ViewUtils.setVisible(marketText, !eventRow.antepost && !selectedName.isNullOrEmpty())
        marketText.text = eventRow.selectedGroup?.name ?: ""
        // This flag switches both the slot indexes and the over/under views below; with no
        // selected group it is false.
        val isOverUnder = eventRow.selectedGroup?.isOverUnderOrHandicap == true
        bindSelection(
            binding.firstSelection,
            binding.firstSelection.subtitleText,
            0,
            eventRow
        )
        bindSelection(
            binding.secondSelection,
            binding.secondSelection.subtitleText,
            1,
            eventRow
        )
        // For over/under or handicap groups the third slot binds index 1, the same selection as
        // the second slot, instead of index 2. Example: a group with selections [Over, Under] puts
        // Over in slot one, Under in slots two and three, and hides slot four because index 3 is
        // past the list.
        bindSelection(
            binding.thirdSelection,
            binding.thirdSelection.subtitleText,
            if (isOverUnder) 1 else 2,
            eventRow
        )
        bindSelection(
            binding.fourthSelection,
            binding.fourthSelection.subtitleText,
            3,
            eventRow
        )
        val ouLabelText = binding.ouLabelText
        val ouValueText = binding.ouValueText
        // In over/under mode the second slot's price text and the line value are shown only when
        // the group is available. The value is the formatted number wrapped in < and >, and a
        // missing value formats 0.0. The value view is made non-clickable on every bind.
        if (isOverUnder) {
            val firstSelectionNameView = binding.secondSelection.titleText
            ViewUtils.setVisible(ouLabelText, eventRow.showSelectionName())
            ouLabelText.text = StringResolver.resolve(
                eventRow.selectedGroup?.overUnderResource ?: "OU"
            )
            ViewUtils.setVisible(
                firstSelectionNameView,
                eventRow.selectedGroup?.let { it.isOverUnderOrHandicap && it.isAvailable } == true
            )
            ViewUtils.setVisible(
                ouValueText,
                eventRow.selectedGroup?.let { it.isOverUnderOrHandicap && it.isAvailable } == true
            )
            ouValueText.text =
                "<" + MoneyFormatter.format(eventRow.selectedGroup?.overUnderHandicapValue ?: 0.0) + ">"
            ViewUtils.adjustTextSize(ouValueText, eventRow.selectedGroup?.overUnderHandicapValue ?: 0.0)
            ouValueText.setOnClickListener(null)
            ouValueText.isClickable = false
        } else {
            // Outside over/under mode both line views are hidden and the second slot's price text
            // is shown again, undoing an earlier over/under bind on a reused row.
            ViewUtils.setVisible(ouLabelText, false)
            ViewUtils.setVisible(ouValueText, false)
            ViewUtils.setVisible(binding.secondSelection.titleText, true)
        }
        // Both labels get fixed strings first; setResultTexts below overwrites them with each
        // result's own label key when that result exists.
        val htLabelText = binding.htLabel
        htLabelText.text = StringResolver.getString(R.string.event_ht, context)
        val resultLabelText = binding.resultLabel
        resultLabelText.text = StringResolver.getString(R.string.event_r, context)
        // Results are read by position. With two or more entries, index 0 fills the half-time row
        // and index 1 the result row; with exactly one entry, it fills the result row and the
        // half-time layout is hidden. Example: three results use entries 0 and 1 and ignore entry
        // 2.
        if (eventRow.results().size > 1) {
            Companion.setResultTexts(
                htLabelText,
                binding.htFirstValue,
                binding.htSecondValue,
                0,
                eventRow.results()
            )
        }
        if (eventRow.results().isNotEmpty()) {
            Companion.setResultTexts(
                resultLabelText,
                binding.resultFirstValue,
                binding.resultSecondValue,
                if (eventRow.results().size > 1) 1 else 0,
                eventRow.results()
            )
        }
        ViewUtils.setVisible(binding.htLayout, eventRow.results().size > 1)
        ViewUtils.setVisible(binding.resultLayout, eventRow.results().isNotEmpty())
        ViewUtils.setVisible(binding.streamIcon, eventRow.hasAnyStream())
        // Each overlay is set on its own, so a blocked, inactive event with no available
        // selections shows all three.
        ViewUtils.setVisible(binding.blockedView, eventRow.state == "BLOCKED")
        ViewUtils.setVisible(binding.inactiveView, !eventRow.activeEvent())
        ViewUtils.setVisible(binding.unavailableView, !eventRow.selectionsAvailable())
        val regionIcon = binding.regionIcon
        ImageLoader.load(regionIcon, eventRow.regionIconName, eventRow.leagueId)
        // The region icon is drawn at half opacity for inactive events.
        regionIcon.alpha = if (eventRow.activeEvent()) 1.0f else 0.5f
        val redCards = eventRow.redCards
        val homeRedCards = binding.homeRedCards
        // A badge is shown only for a positive count at position 0 (home) or 1 (away); a missing
        // entry hides it.
        ViewUtils.setVisible(homeRedCards, redCards.isNotEmpty() && redCards[0].toInt() > 0)
        val awayRedCards = binding.awayRedCards
        ViewUtils.setVisible(awayRedCards, redCards.size > 1 && redCards[1].toInt() > 0)
        // A count of one leaves the badge text empty and larger counts print the number: counts
        // [2, 1] give home "2" and an empty away badge. The text is left unchanged while its badge
        // is hidden.
        if (redCards.isNotEmpty() && redCards[0].toInt() > 0) {
            homeRedCards.text = if (redCards[0].toInt() == 1) "" else redCards[0].toInt().toString()
        }
        if (redCards.size > 1 && redCards[1].toInt() > 0) {
            awayRedCards.text = if (redCards[1].toInt() == 1) "" else redCards[1].toInt().toString()
        }
        // A null servingIndex clears the start drawable on both names. A value of 0 marks home
        // green and away transparent, 1 does the reverse, and any other value gives both a
        // transparent circle.
        val servingIndex = eventRow.servingIndex
        homeTeamText.setCompoundDrawablesWithIntrinsicBounds(
            when {
                servingIndex == null -> 0
                servingIndex == 0 -> R.drawable.circle_green
                else -> R.drawable.circle_transparent
            }, 0, 0, 0
        )
        awayTeamText.setCompoundDrawablesWithIntrinsicBounds(
            when {
                servingIndex == null -> 0
                servingIndex == 1 -> R.drawable.circle_green
                else -> R.drawable.circle_transparent
            }, 0, 0, 0
        )
    }

    companion object {
        /**
         * Writes one result entry into a label and two value views; an index past the end leaves
         * all three views untouched. A missing value shows "0", so an entry with values ["1"]
         * displays 1 and 0.
         */
        fun setResultTexts(
            labelView: TextView,
            firstValueView: TextView,
            secondValueView: TextView,
            index: Int,
            results: List<EventHolderPair>,
        ) {
            if (results.size <= index || results.isEmpty()) {
                return
            }
            labelView.text = StringResolver.resolve(results[index].labelKey)
            firstValueView.text = if (results[index].values.isNotEmpty()) results[index].values[0] else "0"
            secondValueView.text =
                if (results[index].values.size > 1) results[index].values[1] else "0"
        }
    }
    /**
     * Returns the highlighted drawable when NotificationSettings.isSelected reports the selection
     * at selectionIndex as selected, and the transparent colour otherwise. A null or too-short
     * list and a null entry also give transparent. The result is a resource id that callers pass
     * to setBackgroundResource.
     */
    fun getSelectionBackground(
        selectionIndex: Int,
        selections: List<SelectionUI?>?,
    ): Int {
        if (selections == null || selections.isEmpty() || selectionIndex >= selections.size) {
            return R.color.transparent
        }
        return if (selections.getOrNull(selectionIndex)?.let { NotificationSettings.isSelected(it.id) } == true) {
            R.drawable.bg_search_selection_selected
        } else {
            R.color.transparent
        }
    }
    /**
     * Works like getSelectionBackground but for text: black for a selected entry, the custom white
     * colour otherwise, including out-of-range or null entries. Callers resolve the returned
     * colour id with Context.getColor.
     */
    fun getSelectionTextColor(
        selectionIndex: Int,
        selections: List<SelectionUI?>?,
    ): Int {
        if (selections == null || selections.isEmpty() || selectionIndex >= selections.size) {
            return R.color.my_custom_white_color
        }
        return if (selections.getOrNull(selectionIndex)?.let { NotificationSettings.isSelected(it.id) } == true) {
            R.color.black
        } else {
            R.color.my_custom_white_color
        }
    }
    /**
     * Binds one odds slot to the selection at selectionIndex of the row's selected group. The slot
     * is shown only when that index exists, the group is available and isActive is exactly true,
     * so a null isActive hides it.
     */
    fun  bindSelection(
        eventSelection: GuidelineLayoutBinding,
        eventSelectionName: TextView,
        selectionIndex: Int,
        eventRow: EventRowUI
    ) {
        val selections = eventRow.selectedGroup?.selections
        // The elvis operator binds tighter than >, so this reads as (size ?: 0) > selectionIndex.
        val isSelectable = selections?.size ?: 0 > selectionIndex && eventRow.selectedGroup?.isAvailable == true && eventRow.isActive == true
        // A selection counts as blocked only when it exists and its state is BLOCKED. A blocked
        // slot stays visible but stops being clickable and takes the non-active colour.
        val isBlocked = selectionIndex < (selections?.size ?: 0) && selections?.get(selectionIndex)?.state == "BLOCKED"
        ViewUtils.setVisible(eventSelectionName, eventRow.showSelectionName() && isSelectable)
        ViewUtils.setVisible(eventSelection.selectionLayout, isSelectable)
        val selection = selections?.getOrNull(selectionIndex)
        eventSelection.selectionLayout.setBackgroundResource(
            getSelectionBackground(
                selectionIndex,
                selections
            )
        )
        // A new listener is attached on every bind and captures this eventRow and selection; kind
        // 0 tells it that this holder is an EventRowHolder.
        eventSelection.selectionLayout.setOnClickListener(
            SelectionClickListener(
                this,
                selectionIndex,
                eventRow,
                selection,
                eventSelection,
                eventSelectionName,
                0
            )
        )
        // Clickability is updated only for an index that exists; for a missing selection the slot
        // is hidden and keeps its earlier clickable flag.
        if (selectionIndex < (selections?.size ?: 0)) {
            eventSelection.selectionLayout.isClickable = !isBlocked
        }
        // The blocked colour wins over the selected colour, for the price here and for the name
        // below.
        eventSelection.titleText.setTextColor(
            eventSelection.titleText.context.getColor(
                if (selectionIndex < (selections?.size
                        ?: 0) && isBlocked
                ) {
                    R.color.non_active_selection_color
                } else {
                    getSelectionTextColor(
                        selectionIndex,
                        selections
                    )
                }
            )
        )
        eventSelectionName.setTextColor(
            eventSelectionName.context.getColor(
                if (selectionIndex < (selections?.size
                        ?: 0) && isBlocked
                ) {
                    R.color.non_active_selection_color
                } else {
                    getSelectionTextColor(
                        selectionIndex,
                        selections
                    )
                }
            )
        )
        // Name and price fall back to empty strings, so a reused slot does not show another
        // event's values.
        eventSelectionName.text = selections?.getOrNull(selectionIndex)?.name ?: ""
        eventSelection.titleText.text = selections?.getOrNull(selectionIndex)?.price ?: ""
    }
}
