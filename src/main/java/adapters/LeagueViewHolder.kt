/*
 * Binds league rows of the events list into a CardItemBinding. It loads the league icon, sets a
 * click listener on the divider and shows the name followed by an arrow image. Any search query in
 * that text is highlighted.
 */
package adapters

import app.home.ClickDispatcher
import app.ui.binding.CardItemBinding
import app.ui.dialogs.ImageLoader
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI

class LeagueViewHolder(
    val listener: EventsAdapter,
    val binding: CardItemBinding
) : EventViewHolder(binding.root) {

    override fun bind(eventUI: EventUI, position: Int) {
        // Any other EventUI type returns without touching the views.
        if (eventUI !is LeagueItemUI) return
        binding.apply {
            dividerView.setOnClickListener(ClickDispatcher(15, listener, eventUI))
            // The icon load is skipped entirely when iconName is null.
            eventUI.iconName?.let { iconName ->
                ImageLoader.load(
                    iconImage, iconName, eventUI.leagueId
                )
            }
            // The merged text and image are converted with toString before the query is
            // highlighted.
            labelText.setText(
                TextUtil.highlightQuery(
                    TextUtil.mergeTextAndImage(
                        eventUI.displayName(), R.drawable.ic_yellow_arrow_right_point, rootLayout.context
                    ).toString(),
                    eventUI.searchQueryHighlight
                )
            )
        }
    }
}
