package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.home.ClickDispatcher
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.LanguageUI

/**
 * The list of languages the app offers: each row shows a language's flag and its translated name
 * (label_<code>, as the settings show the current one); a tap hands
 * LeftMenuEvent.OnClickLanguage to listener (through ClickDispatcher kind 11).
 */
class LanguageAdapter(val listener: (Any?) -> Any?) :
    ListAdapter<LanguageUI, LanguageAdapter.LanguageViewHolder>(ItemDiffCallback(9) as DiffUtil.ItemCallback<LanguageUI>) {

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.requireViewById<ImageView>(R.id.language_icon)
        val name: TextView = view.requireViewById<TextView>(R.id.language_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)
        holder.icon.setImageResource(item.icon)
        holder.name.text = StringResolver.resolve(LanguageUtil.getDisplayName(item.language))
        holder.itemView.setOnClickListener(ClickDispatcher(11, this, item))
    }
}
