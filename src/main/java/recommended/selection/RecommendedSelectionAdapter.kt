/*
 * Shows recommended selections as RecyclerView cards, diffing list updates through a
 * MultiTypeDiffCallback. A card's look depends on whether NotificationSettings reports its id as
 * selected: selected cards get black text and the on-ticket background, while others get white
 * text and a yellow price. Taps go through an ActionClickListener built with the item id and this
 * adapter.
 */
package recommended.selection

import app.betting.notify.NotificationSettings
import app.config.MoneyFormatter
import app.text.ActionClickListener
import app.text.MultiTypeDiffCallback
import app.rentemex.RecommenderCallback
import app.ui.binding.RecommendedSelectionBinding as CardLayoutBinding
import app.ui.dialogs.ImageLoader

import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.RecommendedSelectionUI

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecommendedSelectionAdapter(
    val clickListener: RecommenderCallback
) : ListAdapter<RecommendedSelectionUI, SelectionViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = MultiTypeDiffCallback<RecommendedSelectionUI>(10)
    }

    /**
     * Each holder keeps this adapter so its click listener can reach it. The card is inflated
     * unattached because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SelectionViewHolder(this, CardLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(
        holder: SelectionViewHolder,
        position: Int
    ) {
        val model = getItem(position)

        val selections = NotificationSettings.selectedSelections
        // Selection state is read on each bind, so a card changes style only when it is rebound.
        val isChecked = NotificationSettings.isSelected(model.id)

        with(holder.binding) {
            with(model) {
                subtitleText.setText(leagueName)
                // The away name goes to dateText and the home name to titleText.
                dateText.setText(away)
                titleText.setText(home)

                ImageLoader.loadRegionFlag(dividerView, regionSlug, leagueId, 8)

                // Day and month in "dd.MM" form go to timeText, and MoneyFormatter's formatted
                // time goes to iconView.
                val timeString = SimpleDateFormat("dd.MM", Locale.getDefault()).format(eventStartTime)
                timeText.text = timeString
                val dateString = MoneyFormatter.formatTime(Date(eventStartTime))
                iconView.text = dateString
                imageView.text = price.toString()

                // The line value is overUnder, else handicap, else empty. For example, marketName
                // "Total", name "Over" and overUnder "2.5" give "Total > Over 2.5", and everything
                // after the 8-character prefix "Total > " is bold.
                val overUnder = overUnder ?: handicap ?: ""
                val base = "$marketName > "
                val text = "$base$name $overUnder"
                val spannable = SpannableString(text)

                val whiteOverColor = root.context.getColor(when {
                    isChecked -> R.color.black
                    else -> R.color.my_custom_white_color
                })
                spannable.setSpan(ForegroundColorSpan(whiteOverColor), base.length, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(BOLD), base.length, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)

                val yellowColor = root.context.getColor(when {
                    isChecked -> R.color.black
                    else -> R.color.my_custom_white_color
                })
                // The prefix span covers 0 until base.length, so it meets the bold span without
                // overlapping it.
                spannable.setSpan(ForegroundColorSpan(yellowColor), 0, base.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                amountText.text = spannable

                val resource = when {
                    isChecked -> R.drawable.background_recommended_selection_on_ticket
                    else -> R.drawable.button_transparent_no_radius
                }
                groupView.setBackgroundResource(resource)

                val blackColor = root.context.getColor(when {
                    isChecked -> R.color.black
                    else -> R.color.yellow_FACC01
                })
                imageView.setTextColor(blackColor)

                groupView.setOnClickListener(ActionClickListener(19, id, holder.adapter))
            }
        }
    }
}
