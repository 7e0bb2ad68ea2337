/*
 * Binds a league header card with its name, a favorite icon reflecting favoriteLeague, and a
 * region icon loaded through ImageLoader. A tap on the favorite icon is handed to a
 * MultiActionClickListener built from this holder and the bound item.
 */
package app.eventlist

import sports.EventAction
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import app.ui.binding.CardImageBinding
import app.viewmodel3.MultiActionClickListener
import app.ui.dialogs.ImageLoader
import app.ui.dialogs.setVisible

class EventLeagueHeaderViewHolder(val cardBinding: CardImageBinding, val event: (EventAction) -> Any?) : BaseViewHolder(cardBinding) {

    override fun bind(eventUI: EventUI, adapterPosition: Int) {
        if (eventUI !is EventLeagueHeaderUI) return

        val cardBinding = cardBinding

        (cardBinding.text).text = eventUI.name
        // For live leagues the favorite icon is hidden, but it still receives its drawable and
        // click listener.
        cardBinding.image.setVisible(!eventUI.isLive)
        (cardBinding.image).setImageResource(
            if (eventUI.favoriteLeague) R.drawable.ic_favorite_league_on
            else R.drawable.ic_favorite_league_off
        )
        ImageLoader.load(
            (cardBinding.secondImage),
            eventUI.regionIconName,
            eventUI.leagueId,
            8
        )
        (cardBinding.image).setOnClickListener(MultiActionClickListener(
            11,
            eventUI,
            this
        ))
    }

}
