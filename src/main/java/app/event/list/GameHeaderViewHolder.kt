/*
 * Binds one game header row of the match details list from a GameHeaderUI and ignores every other
 * item type. All selection and expansion state is read from the MatchDetailsAdapter passed in as
 * state. Its selectedId picks the description string, collapsedIds and expandedIds decide group
 * visibility and the maximize icon, and expandable and pendingCollapse shape the background and
 * the pin. Taps on the title, the maximize icon and the pin are sent back to that adapter, and the
 * neighbouring top and bottom items are not used.
 */
package app.event.list

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import app.config.StringResolver
import app.ui.binding.TabsBinding
import app.ui.dialogs.ViewUtils

class GameHeaderViewHolder(
    private val state: MatchDetailsAdapter,
    private val binding: TabsBinding
) : MatchDetailsAltBaseHolder(binding) {

    override fun bind(top: MatchDetailsUI?, item: MatchDetailsUI, bottom: MatchDetailsUI?) {
            if (item !is GameHeaderUI) return
            with(binding) {
                // The key ends in the selected id only for ids 58, 55, 56, 126 and 60; a
                // selectedId of 55 resolves label_game_header_early_desc_55, and any other id
                // resolves label_game_header_early_desc_ with nothing appended.
                val selectedId = state.selectedId
                (fourthChild as TextView).text =
                    StringResolver.resolve(
                        "label_game_header_early_desc_${if(selectedId != 58L && selectedId != 55L && selectedId != 56L && selectedId != 126L && selectedId != 60L) "" else selectedId }"
                    )

                label.apply {
                    // The listener is cleared when there is no early payout, so a recycled row
                    // does not keep the previous item's click.
                    if(item.hasEarlyPayout == true) {
                        setOnClickListener {
                            state.onGoToEarnPage(item)
                        }
                    } else {
                        setOnClickListener(null)
                    }
                    // The group is shown when the item's collapsedId is in the adapter's
                    // collapsedIds.
                    ViewUtils.setVisible(firstChild as Group, state.collapsedIds.contains(item.collapsedId))
                    // Title and background are rebuilt only when the shown text differs from
                    // gameName by equals, so on a bind whose text already matches, the background
                    // is left as it was.
                    if(text != item.gameName) {
                        val gameTitle = item.gameName
                        if(item.hasEarlyPayout ?: false) {
                            try {
                                // Three spaces are appended and the icon span covers only the last
                                // one; for the name "Derby" the template has length 8 and the span
                                // runs from 7 to 8.
                                val template = "${gameTitle}   "
                                val spannable = SpannableString(template)
                                val drawable =
                                    root.context.getDrawable(R.drawable.ic_early_payout)
                                // An ImageSpan draws within the drawable's bounds, so they are set
                                // to its intrinsic size.
                                drawable?.setBounds(
                                    0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                                )
                                spannable.setSpan(
                                    ImageSpan(
                                        drawable!!,
                                        ImageSpan.ALIGN_BASELINE
                                    ),
                                    spannable.length - 1, // Place it at the end
                                    spannable.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                text = spannable
                            } catch (e: Exception) {
                                // A null drawable or a failure while building the span lands here,
                                // and the title is shown as plain text.
                                text = gameTitle
                            }
                        } else {
                            text = gameTitle
                        }

                        // The early payout background is used only when the adapter is also
                        // expandable; otherwise the plain header color applies.
                        if(item.hasEarlyPayout == true && state.expandable) {
                            (fifthChild as ConstraintLayout).setBackgroundResource(R.drawable.ic_game_early_bg)
                        } else {
                            (fifthChild as ConstraintLayout).setBackgroundColor(root.context.getColor(R.color.game_header_color))
                        }
                    }
                }

                // expandedIds, not collapsedIds, decides whether the minimize or the maximize icon
                // is shown.
                val maximizeIcon = if(state.expandedIds.contains(item.collapsedId)) R.drawable.ui_minimize else R.drawable.ic_maximize

                (thirdChild as ImageView).apply {
                    setImageResource(maximizeIcon)
                    setOnClickListener(
                        MatchHeaderClickListener(
                            state,
                            item,
                            binding,
                            this@GameHeaderViewHolder,
                            3
                        )
                    )
                }

                (secondChild as ImageView).apply {
                    // The pin is visible only while the adapter's pendingCollapse is true.
                    ViewUtils.setVisible(this,state.pendingCollapse)
                    setImageResource(if(item.favourite) R.drawable.pin_favourites_selected else R.drawable.pin_favourites_unselected)
                    setOnClickListener{
                        state.onFavouriteGame(item = item)
                    }
                }

            }

    }

}
