/*
 * Binds one EventRowUI to a list row: team logos and names, header, period label, four selection
 * cards, half-time and final results, red-card badges and serving markers. bind sets every view on
 * each call. bindSelection handles each card: it wires a SelectionClickListener and starts the
 * odds-change animation through oddsUpdateCoroutine. Animation jobs are kept per card in oddsJobs.
 * Row and card taps are reported through the event callback passed to the constructor.
 */
package app.eventlist

import sports.ClickedEventId
import sports.EventAction
import android.widget.TextView
import app.config.MoneyFormatter
import app.config.StringResolver
import app.ui.binding.CardImageBinding
import app.ui.binding.DetailsBinding
import app.ui.dialogs.ImageLoader
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import kotlin.jvm.internal.Ref
import app.coroutine.result.EventHolderPair
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The highlight flag is passed unchanged to every card's background lookup; the event callback
 * receives ClickedEventId from row taps and AddRemoveSelection from card taps.
 */
class EventRowBinder(
    private val binding: DetailsBinding,
    val event: (EventAction) -> Any?,
    private val highlight: Boolean?
) : BaseViewHolder(binding) {

    // Each cell keeps its last animation job, so oddsUpdateCoroutine cancels it before the next.
    private val oddsJobs = HashMap<CardImageBinding, Ref.ObjectRef<Job?>>()

    override fun bind(event: EventUI, position: Int) {
        // Rows of any other EventUI subtype are left as they were: nothing is bound or cleared.
        if (event !is EventRowUI) return
        val binding = this.binding
        val context = binding.rootLayout.context
        binding.rootLayout.setOnClickListener {
            // The bind parameter named event shadows the constructor callback, so the qualified
            // this is needed to reach the callback.
            this@EventRowBinder.event.invoke(
                ClickedEventId(event.id)
            )
        }

        val listRegionId = event.leagueId
        val channelHome = event.homeTeam.lowercase()
        val channelAway = event.awayTeam.lowercase()
        val iconThree = binding.firstImage
        val iconTwo = binding.secondImage

        // Logos are shown only when both teams have one for this league, so this row never shows a
        // single logo.
        if (ImageLoader.isLogoAvailable(listRegionId, channelHome) &&
            ImageLoader.isLogoAvailable(listRegionId, channelAway)
        ) {
            ViewUtils.setVisible(iconThree, true)
            ViewUtils.setVisible(iconTwo, true)
            ImageLoader.loadImage(
                iconThree,
                event.homeTeam.lowercase(),
                null,
                12
            )
            ImageLoader.loadImage(
                iconTwo,
                event.awayTeam.lowercase(),
                null,
                12
            )
        } else {
            ViewUtils.setVisible(iconThree, false)
            ViewUtils.setVisible(iconTwo, false)
        }
        // The visible-selection count appears as underlined text; for example, 12 becomes "+ 12".
        binding.firstText.setUnderlineText("+ " + event.numberOfVisibleSelections)

        // Time-sorted rows show the extra group and grow the inner layout from 80 to 110 dp,
        // converted to pixels for the device density.
        ViewUtils.setVisible(binding.firstGroup, event.isSortedByTime)
        val contentLayout = binding.innerLayout
        val params = contentLayout.layoutParams
        params.height =
            ViewUtils.dipToPixels(binding.rootLayout.context, if (event.isSortedByTime) 110f else 80f).toInt()
        contentLayout.layoutParams = params
        binding.secondText.text = event.headerName
        val subtitleText = binding.thirdText
        // The text is set even while the view is hidden: period duration, a space, then the
        // resolved red-label key.
        ViewUtils.setVisible(subtitleText, event.showRedLabel())
        subtitleText.text = event.periodDuration + " " + StringResolver.resolve(
            event.redLabel()
        )
        val counterText = binding.fourthText
        counterText.text = event.homeTeam
        val tagText = binding.fifthText
        tagText.text = event.awayTeam
        binding.sixthText.text = event.time_2
        val gameNameText = binding.seventhText
        ViewUtils.setVisible(gameNameText, event.showGameName())
        gameNameText.text = event.selectedGroup?.name ?: ""
        val isOverUnder = event.selectedGroup != null && event.selectedGroup?.isOverUnderOrHandicap == true
        val rowOne = binding.firstCard
        val captionText = binding.eighthText
        bindSelection(rowOne, captionText, 0, event, highlight)
        val rowTwo = binding.secondCard
        val hintText = binding.ninthText
        bindSelection(rowTwo, hintText, 1, event, highlight)
        val rowThree = binding.thirdCard
        val valueText = binding.tenthText
        // For over/under or handicap groups, the third card binds selection 1 again instead of 2.
        // Cards two and three then show the same selection, and with two selections the fourth
        // card stays hidden because 2 is not greater than 3.
        bindSelection(rowThree, valueText, if (isOverUnder) 1 else 2, event, highlight)
        val rowFour = binding.fourthCard
        val buttonText = binding.eleventhText
        bindSelection(rowFour, buttonText, 3, event, highlight)
        val footerText = binding.twelfthText
        // In this mode, the second card's name view shows the resolved over/under label (key "OU"
        // when the group gives none) whenever showSelectionName allows. The second card's price
        // text and the footer show only when the group is available.
        if (isOverUnder) {
            val target = rowTwo.text
            ViewUtils.setVisible(hintText, event.showSelectionName())
            hintText.text = StringResolver.resolve(
                event.selectedGroup?.overUnderResource ?: "OU"
            )
            ViewUtils.setVisible(
                target,
                event.selectedGroup != null && event.selectedGroup?.isOverUnderOrHandicap == true &&
                        event.selectedGroup?.isAvailable == true
            )
            ViewUtils.setVisible(
                footerText,
                event.selectedGroup != null && event.selectedGroup?.isOverUnderOrHandicap == true &&
                        event.selectedGroup?.isAvailable == true
            )
            // A missing handicap value is formatted as 0.0, and the same number is passed to
            // adjustTextSize.
            footerText.text = "<" + MoneyFormatter.format(
                event.selectedGroup?.overUnderHandicapValue ?: 0.0
            ) + ">"
            ViewUtils.adjustTextSize(
                footerText,
                event.selectedGroup?.overUnderHandicapValue ?: 0.0
            )
            // Dropping the listener and clickability makes taps on the footer do nothing.
            footerText.setOnClickListener(null)
            footerText.isClickable = false
        } else {
            ViewUtils.setVisible(footerText, false)
        }
        // Both result labels start from fixed string resources and are overwritten by
        // setResultTexts when results exist.
        val labelText = binding.thirteenthText
        labelText.text = StringResolver.resolveId(R.string.event_ht, context)
        val nameText = binding.fourteenthText
        nameText.text = StringResolver.resolveId(R.string.event_r, context)
        // With two or more results, results[0] fills the half-time row and results[1] fills the
        // final row. With exactly one result, results[0] goes to the final row and the half-time
        // group is hidden. Entries past index 1 are never shown.
        if (event.results().size > 1) {
            setResultTexts(
                labelText,
                binding.fifteenthText,
                binding.sixteenthText,
                0,
                event.results()
            )
        }
        if (event.results().isNotEmpty()) {
            setResultTexts(
                nameText,
                binding.seventeenthText,
                binding.eighteenthText,
                if (event.results().size > 1) 1 else 0,
                event.results()
            )
        }
        ViewUtils.setVisible(binding.secondGroup, event.results().size > 1)
        ViewUtils.setVisible(binding.thirdGroup, event.results().isNotEmpty())
        ViewUtils.setVisible(binding.thirdImage, event.hasAnyStream())
        // Overlays appear when no selections are available or when the event is inactive.
        ViewUtils.setVisible(binding.firstView, !event.selectionsAvailable())
        ViewUtils.setVisible(binding.secondView, !event.activeEvent())
        ViewUtils.setVisible(binding.firstView, !event.selectionsAvailable())
        val iconOne = binding.fourthImage
        ImageLoader.load(
            iconOne,
            event.regionIconName,
            event.leagueId,
            8
        )
        // Inactive events show the region icon at half opacity.
        iconOne.alpha = if (event.activeEvent()) 1.0f else 0.5f
        val balanceText = binding.nineteenthText
        // Each team's red-card badge shows only for a positive count. A count of 1 leaves the
        // label empty, and higher counts show the number; for example, 2 shows "2".
        ViewUtils.setVisible(
            balanceText,
            event.redCards.isNotEmpty() && event.redCards[0].toInt() > 0
        )
        val statusText = binding.twentiethText
        ViewUtils.setVisible(
            statusText,
            event.redCards.size > 1 && event.redCards[1].toInt() > 0
        )
        if (event.redCards.isNotEmpty() && event.redCards[0].toInt() > 0) {
            balanceText.text = if (event.redCards[0].toInt() == 1) "" else event.redCards[0].toInt()
                .toString()
        }
        if (event.redCards.size > 1 && event.redCards[1].toInt() > 0) {
            statusText.text =
                if (event.redCards[1].toInt() == 1) "" else event.redCards[1].toInt()
                    .toString()
        }
        // A null servingIndex removes the drawable (resource 0). A value of 0 puts the green
        // circle on the home name and the transparent one on the away name, 1 does the reverse,
        // and any other value gives both the transparent circle.
        counterText.setCompoundDrawablesWithIntrinsicBounds(
            if (event.servingIndex == null) 0 else if (event.servingIndex == 0) R.drawable.circle_green else R.drawable.circle_transparent,
            0, 0, 0
        )
        tagText.setCompoundDrawablesWithIntrinsicBounds(
            if (event.servingIndex == null) 0 else if (event.servingIndex == 1) R.drawable.circle_green else R.drawable.circle_transparent,
            0, 0, 0
        )
    }

    /**
     * Binds one card and its name label from selectedGroup.selections[selectionIndex]; a missing
     * group or an index past the list end hides the card and blanks both texts.
     */
    fun bindSelection(
        binding: CardImageBinding,
        nameView: TextView,
        selectionIndex: Int,
        event: EventRowUI,
        highlight: Boolean?
    ) {
        val selectionSize = event.selectedGroup?.selections?.size ?: 0
        // True only when the index exists and the group is available; for example, 3 selections
        // with index 3 gives false.
        val isVisible = selectionSize > selectionIndex && event.selectedGroup?.isAvailable == true
        ViewUtils.setVisible(
            nameView,
            event.showSelectionName() && isVisible
        )
        val root = binding.root
        val image = binding.image
        ViewUtils.setVisible(root, isVisible)
        val selections = event.selectedGroup?.selections
        val selectionUI = if (selections != null && selections.isNotEmpty() && selectionIndex < selections.size) {
            selections[selectionIndex]
        } else {
            null
        }
        root.setBackgroundResource(
            getSelectionBackground(
                event.selectedGroup?.selections, selectionIndex, highlight
            )
        )
        // Type 0 makes SelectionClickListener treat this binder as EventRowBinder and the card
        // binding as its target. selectionUI is kept so that a tap can flip its inTicket flag.
        root.setOnClickListener(
            SelectionClickListener(
                this,
                selectionIndex, event, selectionUI, binding, 0
            )
        )
        val text = binding.text
        text.setTextColor(
            text.getContext().getColor(
                getSelectionTextColor(
                    selectionIndex, event.selectedGroup?.selections
                )
            )
        )
        val selections2 = event.selectedGroup?.selections
        nameView.text =
            if (selections2 != null && selections2.isNotEmpty() && selectionIndex < selections2.size) {
                selections2[selectionIndex].name
            } else {
                ""
            }

        val selections3 = event.selectedGroup?.selections
        text.text =
            if (selections3 != null && selections3.isNotEmpty() && selectionIndex < selections3.size) {
                selections3[selectionIndex].price
            } else {
                ""
            }
        val selections4 = event.selectedGroup?.selections
        // Without a selection at this index, oddsChange defaults to 5, which clears both
        // indicators below.
        val oddsChange =
            if (selections4 != null && selections4.isNotEmpty() && selectionIndex < selections4.size) selections4[selectionIndex].oddsChange else 5

        // Exceptions from the indicator handling are swallowed, so the texts and listener set
        // above stay bound.
        try {
            // Each card gets its Ref once and reuses it, giving oddsUpdateCoroutine one slot per
            // card to read and replace.
            val job = oddsJobs.getOrPut(binding) { Ref.ObjectRef<Job?>() }
            // A value of 5 stops and hides both indicator images at once, 6 leaves them untouched,
            // and any other value is handed to oddsUpdateCoroutine.
            if (oddsChange == 5) {
                val secondUp = binding.secondImage
                try {
                    image.clearAnimation()
                    secondUp.clearAnimation()
                    ViewUtils.setVisible(image, false)
                    ViewUtils.setVisible(secondUp, false)
                    return
                } catch (ignored: Exception) {
                    return
                }
            }
            if (oddsChange == 6) return
            // Launched as its own coroutine, so waiting in cancelAndJoin for the previous
            // animation does not hold up bind.
            GlobalScope.launch {
                oddsUpdateCoroutine(job, oddsChange, binding)
            }
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * Writes one result pair into three views: the resolved labelKey, then the first two
         * values, each defaulting to "0"; for example, values ["2"] gives "2" and "0". An index
         * past the list end leaves the views unchanged.
         */
        fun setResultTexts(
            labelView: TextView,
            noteView: TextView,
            detailView: TextView,
            index: Int,
            results: List<EventHolderPair>
        ) {
            if (results.size > index && results.isNotEmpty()) {
                labelView.setText(
                    StringResolver.resolve(results[index].labelKey)
                )
                noteView.setText(if (results[index].values.isNotEmpty()) results[index].values[0] else "0")
                detailView.setText(if (results[index].values.size > 1) results[index].values[1] else "0")
            }
        }
    }
}
