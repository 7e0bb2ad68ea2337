/*
 * Binds one event row into its item view: icons, team names with search highlighting, a start time
 * or live clock, group and period labels, and four selection cells. `bind` is the entry point and
 * does nothing for an `EventUI` that is not an `EventRowUI`. It then calls `bindSelection` once
 * per cell, and that method asks `getSelectionBackground` and `getSelectionTextColor` to style any
 * cell whose selection id `NotificationSettings` reports as selected. Over/under or handicap
 * groups change which selection the third cell shows and bring in the handicap label. The team
 * icons and the over/under views get their visibility set in both branches, so a recycled holder
 * does not keep the previous row's state.
 */
package adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.betting.notify.NotificationSettings
import app.config.MoneyFormatter
import app.config.StringResolver
import app.home.ClickDispatcher
import app.ui.binding.CasinoTransferItemBinding
import app.ui.binding.GuidelineLayoutBinding
import app.ui.dialogs.ImageLoader
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import leagues.search.SearchCallback
import java.util.Date
import java.util.Locale

class EventViewHolder2(
    val binding: CasinoTransferItemBinding,
    val event: (Any?) -> Any?,
) : EventViewHolder(binding.root) {


    override fun bind(event: EventUI, position: Int) {
        if (event !is EventRowUI) return
        (binding.eventLayout as ConstraintLayout).setOnClickListener(ClickDispatcher(16, event, this))
        ViewUtils.setVisible(binding.streamIcon as ImageView, event.hasAnyStream())
        ViewUtils.setVisible(binding.earlyPayoutIcon as ImageView, event.hasEarlyPayout)


        // Team icons show only when the lowercased home and away names are both known for the
        // league. For example, a known home team with an unknown away team hides both icons.
        val isTeam1Known =
            ImageLoader.isKnownTeam(event.leagueId, event.homeTeam.lowercase(Locale.ROOT))
        val isTeam1Available = isTeam1Known &&
            ImageLoader.isKnownTeam(event.leagueId, event.awayTeam.lowercase(Locale.ROOT))
        if (isTeam1Available) {
            ViewUtils.setVisible(binding.homeIcon as ImageView, true)
            ViewUtils.setVisible(binding.awayIcon as ImageView, true)
            ImageLoader.load(binding.homeIcon as ImageView, event.homeTeam.lowercase(Locale.ROOT))
            ImageLoader.load(binding.awayIcon as ImageView, event.awayTeam.lowercase(Locale.ROOT))
        } else {
            ViewUtils.setVisible(binding.homeIcon as ImageView, false)
            ViewUtils.setVisible(binding.awayIcon as ImageView, false)
        }
        // Group text is visible only for non-antepost events whose selected group has a non-empty
        // name. A null group or a null name gives false.
        val groupName = if (!event.antepost) (event.selectedGroup?.name?.isNotEmpty()
            ?: false) else false

        ViewUtils.setVisible(binding.groupText, groupName)
        val isAntepostVisible = event.antepost
        ViewUtils.setVisible(binding.antepostIcon as ImageView, isAntepostVisible)
        val isRedLabelVisible: Boolean = event.showRedLabel()

        ViewUtils.setVisible(binding.periodText, isRedLabelVisible)

        // The text is set even when the label is hidden, joining the period duration and the
        // resolved red label with a space.
        binding.periodText.text =
            "${event.periodDuration} ${app.config.StringResolver.resolve(event.redLabel())}"
        binding.groupText.text = event.selectedGroup?.name ?: ""

        binding.headerText.text = event.headerName
        binding.homeTeamText.text =
            TextUtil.highlightQuery(event.homeTeam, (event.searchQueryHighlight))
        binding.awayTeamText.text =
            TextUtil.highlightQuery(event.awayTeam, (event.searchQueryHighlight))

        // A non-live event shows its formatted start date, a space, then its formatted start time,
        // both built from `startTime` as epoch milliseconds. A live event shows `time_2` instead.
        binding.timeText.text = if (!event.live) {
            "${app.config.MoneyFormatter.formatDate(Date(event.startTime))} " + app.config.MoneyFormatter.formatTime(Date(event.startTime))
        } else {
            event.time_2
        }
        val isOverUnderOrHandicap = event.selectedGroup?.isOverUnderOrHandicap ?: false

        val twoTeams = binding.selection0 as GuidelineLayoutBinding

        bindSelection(
            twoTeams,
            twoTeams.subtitleText,
            0,
            event
        )
        val twoTeams1 = binding.selection1 as GuidelineLayoutBinding
        bindSelection(
            twoTeams1,
            twoTeams1.subtitleText,
            1,
            event
        )
        val twoTeams2 = binding.selection2 as GuidelineLayoutBinding
        // For an over/under or handicap group this cell is bound to selection index 1 rather than
        // 2, so the second and third cells read the same selection.
        bindSelection(
            twoTeams2,
            twoTeams2.subtitleText,
            if (isOverUnderOrHandicap) 1 else 2,
            event
        )
        val twoTeams3 = binding.selection3 as GuidelineLayoutBinding
        bindSelection(
            twoTeams3,
            twoTeams3.subtitleText,
            3,
            event
        )
        binding.apply {
            if (isOverUnderOrHandicap) {
                ViewUtils.setVisible(overUnderText, event.showSelectionName())
                overUnderText.text = StringResolver.resolve(event.selectedGroup?.overUnderResource?:"OU")
                // This condition and the one below for `handicapVisible` are the same: the group
                // is over/under or handicap and is available. A null group makes both false.
                val secondaryVisible =
                    event.selectedGroup?.isOverUnderOrHandicap
                        ?.equals(true) == true
                            && (event.selectedGroup?.isAvailable ?: false)
                ViewUtils.setVisible(twoTeams1.secondaryLayout, secondaryVisible)

                val handicapVisible =  event.selectedGroup?.isOverUnderOrHandicap
                    ?.equals(true) == true && (event.selectedGroup?.isAvailable
                    ?: false)
                ViewUtils.setVisible(handicapText, handicapVisible)
                // A missing group gives a handicap of 0.0, shown inside angle brackets.
                val handicap = event.selectedGroup?.overUnderHandicapValue ?: 0.0
                handicapText.text = "<${MoneyFormatter.formatHandicap(handicap)}>"
                val value = event.selectedGroup?.overUnderHandicapValue ?: 0.0
                ViewUtils.adjustTextSize(handicapText, value)
                // The listener and clickability are cleared on every bind, so the label never
                // keeps a tap handler from an earlier use of this holder.
                handicapText.setOnClickListener(null)
                handicapText.isClickable = false
            } else {
                ViewUtils.setVisible(overUnderText, false)
                ViewUtils.setVisible(handicapText, false)
                // Outside the over/under and handicap case, the second cell's secondary layout is
                // always forced visible.
                ViewUtils.setVisible(twoTeams1.secondaryLayout, true)
            }
            ImageLoader.load(regionIcon as ImageView, event.regionIconName, event.leagueId)
            (regionIcon as ImageView).alpha = if (event.activeEvent()) 1f else 0.5f
            // The group's visibility is the inverse of `selectionsAvailable()`, and the bottom
            // divider below uses the same inverse.
            ViewUtils.setVisible(
                selectionsGroup as Group,
                !event.selectionsAvailable()
            )
            ViewUtils.setVisible(
                closedOverlay,
                !(event.activeEvent())
            )
            ViewUtils.setVisible(bottomDivider as View, !event.selectionsAvailable())
        }

    }


    /**
     * Returns the selected-background drawable only when a selection exists at the index and its
     * id is selected. A null list, an empty list, or an index at or past the size gives
     * transparent; for example, index 3 on a two-item list gives transparent.
     */
    fun getSelectionBackground(
        selectionIndex: Int,
        selectionUis: List<SelectionUI>?,
    ): Int {
        val firstSelection = if (selectionUis.isNullOrEmpty() || selectionIndex >= (selectionUis?.size
                ?: 0)
        ) null else selectionUis[selectionIndex]
        return if (firstSelection != null && NotificationSettings.isSelected(firstSelection.id)) {
            AppResources.drawable.bg_search_selection_selected
        } else {
            AppResources.color.transparent
        }
    }


    /**
     * Uses the same lookup as `getSelectionBackground` but returns a text color: black for a
     * selected selection, otherwise the custom white color.
     */
    fun getSelectionTextColor(
        selectionIndex: Int,
        selectionUis: List<SelectionUI>?,
    ): Int {
        val firstSelection = if (selectionUis.isNullOrEmpty() || selectionIndex >= (selectionUis?.size
                ?: 0)
        ) null else selectionUis!![selectionIndex]
        return if (firstSelection != null && NotificationSettings.isSelected(firstSelection.id)) {
            AppResources.color.black
        } else {
            AppResources.color.my_custom_white_color
        }
    }

    /**
     * Shows one selection cell and fills its price, name, colors, background and click listener
     * from the group's selection at `selectionIndex`.
     */
    fun bindSelection(
        selectionUiBinding: GuidelineLayoutBinding,
        subtitle: TextView,
        selectionIndex: Int,
        event: EventRowUI,
    ) {
        // A cell is shown only when the group has more selections than the index, the group is
        // available, and the event is not antepost. For example, three selections with index 3
        // hide the cell.
        val show: Boolean =
            (event.selectedGroup?.selections?.size ?: 0) > selectionIndex && (event.selectedGroup?.isAvailable
                ?: false) && !event.antepost
        ViewUtils.setVisible(subtitle, (event.showSelectionName()) && show)
        ViewUtils.setVisible(selectionUiBinding.root, show)
        // The selection may be null when the index is out of range; it is handed to the click
        // listener as it is.
        val selection = event.selectedGroup?.selections?.getOrNull(selectionIndex)
        selectionUiBinding.secondaryLayout.setBackgroundResource(
            getSelectionBackground(
                selectionIndex,
                event.selectedGroup?.selections
            )
        )
        // The listener is replaced on each bind, so it always refers to the current event and
        // selection.
        selectionUiBinding.root.setOnClickListener(SelectionClickListener(this, selectionIndex, event, selection, selectionUiBinding, subtitle, 1))
        selectionUiBinding.titleText.setTextColor(
            selectionUiBinding.titleText.context.getColor(
                getSelectionTextColor(
                    selectionIndex,
                    event.selectedGroup?.selections
                )
            )
        )
        subtitle.setTextColor(
            subtitle.context.getColor(
                getSelectionTextColor(
                    selectionIndex,
                    event.selectedGroup?.selections
                )
            )
        )
        // The `!!` is reached only after `isNullOrEmpty` has returned false, so the group is
        // non-null there. An out-of-range index leaves the name empty, and the price below follows
        // the same rule.
        subtitle.text =
            if (event.selectedGroup?.selections.isNullOrEmpty() || selectionIndex >= event.selectedGroup!!.selections.size) "" else event.selectedGroup!!.selections[selectionIndex].name
        selectionUiBinding.titleText.text =
            if (event.selectedGroup?.selections.isNullOrEmpty() || selectionIndex >= event.selectedGroup!!.selections.size) "" else event.selectedGroup!!.selections[selectionIndex].price
    }


}
