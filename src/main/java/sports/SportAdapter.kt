package sports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.SportResources
import app.config.StringResolver
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SportUI

/**
 * The row of sports above an event list: icon and name of each sport, the selected one
 * highlighted. A tap selects the sport and hands its SportUI to [listener].
 */
class SportAdapter(
    var selectedSportId: Long,
    val isInOutright: Boolean,
    val ignoreStatistics: Boolean,
    val listener: (Any?) -> Any?
) : ListAdapter<SportUI, SportAdapter.SportHolder>(DIFF) {

    class SportHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.requireViewById(R.id.sport_chip_icon)
        val name: TextView = view.requireViewById(R.id.sport_chip_name)
    }

    fun updateSports(sports: List<SportUI>) = submitList(sports)

    fun submitSports(sports: List<*>) = submitList(sports.filterIsInstance<SportUI>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportHolder =
        SportHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sport_chip, parent, false))

    override fun onBindViewHolder(holder: SportHolder, position: Int) {
        val sport = getItem(position)
        val selected = sport.id == selectedSportId
        holder.icon.setImageResource(SportResources.getIconRes(sport.id))
        val count = if (isInOutright) sport.totalEventCount else sport.eventCount
        // The favourites entry (-2000) shows its label in place of a name, as the home's sports row does.
        val name = if (sport.id == -2000L) StringResolver.resolve(R.string.favorite_label, holder.itemView.context) else sport.name
        holder.name.text = if (ignoreStatistics) name else "$name ($count)"
        holder.itemView.isSelected = selected
        holder.itemView.setBackgroundResource(if (selected) R.drawable.bg_sport_chip_selected else R.drawable.bg_sport_chip)
        holder.itemView.setOnClickListener {
            if (sport.id != selectedSportId) {
                selectedSportId = sport.id
                notifyDataSetChanged()
            }
            listener(sport)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SportUI>() {
            override fun areItemsTheSame(oldItem: SportUI, newItem: SportUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SportUI, newItem: SportUI) = oldItem == newItem
        }
    }
}
