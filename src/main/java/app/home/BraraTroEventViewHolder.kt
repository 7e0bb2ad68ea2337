/*
 * Fills one event card from a BraraTroEventUI, sizing it from the adapter's compactLayout and
 * maxSelections. It writes the label, rivals title, up to five selection rows, sport icon, start
 * date and prices. It colours the card by whether the event's braraTroId is already in
 * BoostIdRegistry.ids. A tap on the root reports the event through onEventSelected, and a tap on
 * the background reports it with the adapter through onBoostSelected.
 */
package app.home

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.betting.notify.BoostIdRegistry
import app.config.MoneyFormatter
import app.config.SportResources
import app.config.StringResolver
import app.ui.binding.EventBinding
import app.ui.dialogs.ViewUtils
import app.ui.dialogs.ViewUtils.setVisible
import app.ui.dialogs.ViewUtils.setVisibleOrHidden
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroSelection
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import java.text.SimpleDateFormat
import java.util.Date

class BraraTroEventViewHolder(
    private val adapter: BraraTroAdapter,
    private val binding: EventBinding
) : BraraTroViewHolder(binding) {

    override fun bind(item: BraraTroUI) {
        // The adapter only creates this holder for BraraTroEventUI items, so any other item type
        // is ignored here.
        if (item !is BraraTroEventUI) return
        binding.apply {
            val context = binding.root.context
            // Assigning layoutParams back to the view is what makes it apply the changed height;
            // changing the object in place alone does not.
            layout.layoutParams.height = ViewUtils.scaleByDensity(adapter.maxSelections * 30, binding.root.context)
            layout.layoutParams = layout.layoutParams
            card.layoutParams.width = ViewUtils.scaleByDensity(if (adapter.compactLayout) 250 else 300, binding.root.context)
            card.layoutParams = card.layoutParams
            group.setVisible(!adapter.compactLayout)
            altGroup.setVisible(adapter.compactLayout)
            dateText.setVisibleOrHidden(!adapter.compactLayout)

            // Only the exact value "BET_BOOST" picks the bet booster label; any other value, null
            // included, gets the single boost label.
            labelText.text =
                if (item.boosterType == "BET_BOOST") StringResolver.resolve(R.string.betbooster_label, context)
                else StringResolver.resolve(
                    R.string.single_boots_label, context
                )

            root.setOnClickListener {
                adapter.clickListener.onEventSelected(item)
            }

            // Rivals ["A", "B"] give "A - B", a single rival gives "A", and an empty second name
            // or a null list drops the separator, so null gives "".
            titleText.text = ((item.rivals?.getOrElse(0) { "" } ?: "") + (item.rivals?.getOrElse(1) { "" }
                ?.let { if (it.isNotEmpty()) " - $it" else "" } ?: ""))

            // Only the first five selections are shown, and a row whose selection is missing has
            // its group hidden.
            bindSelection(item.selections?.getOrNull(0), selectionGroup1, selectionText1)
            bindSelection(item.selections?.getOrNull(1), selectionGroup2, selectionText2)
            bindSelection(item.selections?.getOrNull(2), selectionGroup3, selectionText3)
            bindSelection(item.selections?.getOrNull(3), selectionGroup4, selectionText4)
            bindSelection(item.selections?.getOrNull(4), selectionGroup5, selectionText5)

            // Each divider sits before the next row and shows only when that row exists, so two
            // selections show divider1 alone.
            divider1.setVisibleOrHidden(item.selections?.getOrNull(1) != null)
            divider2.setVisibleOrHidden(item.selections?.getOrNull(2) != null)
            divider3.setVisibleOrHidden(item.selections?.getOrNull(3) != null)
            divider4.setVisibleOrHidden(item.selections?.getOrNull(4) != null)

            val icon = SportResources.getIconRes(item.sportId ?: 0L)
            sportIcon.setImageResource(icon)

            // A null start time formats as epoch 0, and SimpleDateFormat uses the device's default
            // locale and time zone.
            val startDate = Date(item.startTime ?: 0L)
            val startDateString = SimpleDateFormat("dd/MM HH:mm").format(startDate)
            dateText.text = startDateString

            // A null price leaves the text null, so that TextView shows nothing.
            val startPrice = item.startPrice?.let { MoneyFormatter.format(it) }
            val newPrice = item.boostPrice?.let { MoneyFormatter.format(it) }

            oldPriceText.text = startPrice
            newPriceText.text = newPrice
            // The start price is struck through only while a boosted price stands beside it.
            oldPriceText.paintFlags = if (newPrice != null) oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else oldPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            // This one check drives the arrow icon, the background colour and all three text and
            // tint colours below.
            val alreadyBoosted = item.braraTroId in BoostIdRegistry.ids

            arrowIcon.setImageResource(if (alreadyBoosted) R.drawable.ic_boost_arrow_black else R.drawable.ic_boost_arrow)
            val backgroundColor =
                context.getColor(if (alreadyBoosted) R.color.yellow_FACC01 else R.color.braratro_selection_background)
            background.setBackgroundColor(backgroundColor)

            newPriceText.setTextColor(
                context.getColor(
                    if (alreadyBoosted) R.color.black else R.color.braratro_new_price_text
                )
            )
            // Index 0 of compoundDrawables is the start-side drawable. If there is none, nothing
            // is tinted.
            newPriceText.compoundDrawables.getOrNull(0)?.setTint(
                context.getColor(
                    if(alreadyBoosted) R.color.black else R.color.braratro_new_price_text
                )
            )
            oldPriceText.setTextColor(
                context.getColor(
                    if(alreadyBoosted) R.color.black else R.color.braratro_old_price_text
                )
            )

            background.setOnClickListener {
                adapter.clickListener.onBoostSelected(
                    item,
                    adapter
                )
            }
        }
    }

    /**
     * Builds "market (value) - selection " and styles everything after "market (value) -" in bold
     * and the primary text colour. For market "1X2" with no handicap, the start is 3 + 0 + 2 = 5,
     * so " Home " is styled in "1X2 - Home ". A handicap wins over overUnder, so a handicap of 1.5
     * adds " (1.5)" and moves the start by 6.
     */
    private fun bindSelection(selection: BraraTroSelection?, group: Group, textView: TextView) {
        val value = selection?.handicap ?: selection?.overUnder
        val valueText = value?.let { " ($it)" } ?: ""
        val title = "${selection?.marketName}$valueText - ${selection?.selectionName} "

        val mutable = SpannableString(title)
        // With a null selection the text is still built and set, but its group is hidden, so it is
        // not seen.
        group.setVisible(selection != null)

        // highlight the part after the market name and " -"
        mutable.setSpan(
            ForegroundColorSpan(binding.root.context.getColor(R.color.primary_text_color)),
            (selection?.marketName?.length ?: 0) + valueText.length + 2,
            title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mutable.setSpan(
            StyleSpan(Typeface.BOLD),
            (selection?.marketName?.length ?: 0) + valueText.length + 2,
            title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = mutable
    }


}
