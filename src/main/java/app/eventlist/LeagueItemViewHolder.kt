/*
 * Binds a league row with its name, event count, loading spinner, an optional arrow and a favorite
 * icon. Taps go to three LeagueClickListener instances: the row with index 0, the arrow with index
 * 1, and a two-argument form on the favorite icon.
 */
package app.eventlist

import sports.EventAction
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import app.ui.binding.ListItemBinding
import app.ui.dialogs.setVisible

class LeagueItemViewHolder(val listBinding: ListItemBinding, val event: (EventAction) -> Any?) : BaseViewHolder(listBinding) {

    override fun bind(eventUI: EventUI, adapterPosition: Int) {
        if (eventUI !is LeagueItemUI) return

        val listBinding = listBinding

        // The listeners are recreated on each bind, so they refer to the current item.
        listBinding.rootView.setOnClickListener(LeagueClickListener(this, eventUI, 0))

        (listBinding.badge as ProgressBar).setVisible(eventUI.isLoading)
        (listBinding.divider as TextView).text = eventUI.name
        (listBinding.title as TextView).text = "${eventUI.count}"
        (listBinding.subtitle as ImageView).apply {
            // A null arrow resource hides the arrow but does not clear its image, so a recycled
            // view keeps its old drawable while hidden.
            setVisible(eventUI.resourceArrowImage != null)
            eventUI.resourceArrowImage?.let { setImageResource(it) }
            setColorFilter(context.getColor(R.color.region_arrow_color))
        }.setOnClickListener(LeagueClickListener(this, eventUI, 1))
        (listBinding.icon as ImageView).setImageResource(if(eventUI.favoriteLeague) R.drawable.ic_favorite_league_on else R.drawable.ic_favorite_league_off)
        (listBinding.icon as ImageView).setOnClickListener(LeagueClickListener(eventUI, this))
    }

}
