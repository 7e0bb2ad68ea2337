/*
 * Binds an outright league card with its name, a tinted arrow image and a favorite icon chosen by
 * favoriteLeague. Taps go to two LeagueOutrightClickListener forms: the whole card passes the
 * holder first, and the favorite icon passes the item first.
 */
package app.eventlist

import sports.EventAction
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI
import app.ui.binding.CardImageBinding

class LeagueOutrightViewHolder(val cardBinding: CardImageBinding, val event: (EventAction) -> Any?) : BaseViewHolder(cardBinding) {

    override fun bind(eventUI: EventUI, adapterPosition: Int) {
        if (eventUI !is LeagueOutrightItemUI) return

        val cardBinding = cardBinding

        (cardBinding.root).setOnClickListener(LeagueOutrightClickListener(this, eventUI) )
        // The tint is reapplied on every bind, so it does not depend on the layout's defaults.
        cardBinding.secondImage.setColorFilter(cardBinding.secondImage.context.getColor(R.color.region_arrow_color))
        (cardBinding.text).text = eventUI.name
        (cardBinding.image).setImageResource(
            if (eventUI.favoriteLeague) R.drawable.ic_favorite_league_on
            else R.drawable.ic_favorite_league_off
        )
        (cardBinding.image).setOnClickListener(LeagueOutrightClickListener(eventUI, this))
    }
}
