/*
 * List adapter for the card chooser. Each item becomes either a saved-card row or an add-card row,
 * chosen by its id, and onBindViewHolder binds both through CardViewHolder2. CardViewHolder reads
 * selectedCardId while binding to mark the chosen row. onCardClick and onCardAction are public
 * fields, so any holder built with this adapter can reach them.
 */
package app.welbevia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import app.ui.binding.ItemTextBinding
import app.ui.binding.WebCardBinding
import app.event.list.EventDiffCallback

class VivaCardAdapter(
    var selectedCardId: String,
    val onCardClick: (WelbeViaCardUI) -> Unit,
    val onCardAction: (WelbeViaCardUI) -> Unit
) : ListAdapter<WelbeViaCardUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val CARD = 1
        private const val ADD = 2

        val DIFF_CALLBACK = EventDiffCallback(6) as DiffUtil.ItemCallback<WelbeViaCardUI>
    }

    /**
     * Only an item whose id is exactly "new" gets ADD. Every other id gets CARD.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).id != "new") {
        CARD
    } else {
        ADD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardViewHolder2).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CARD -> CardViewHolder(
                this,
                WebCardBinding.inflateImages(LayoutInflater.from(parent.context), parent)
            )
            // ADD and any unknown view type both build an add-card row from ItemTextBinding.
            ADD -> AddCardViewHolder(
                this,
                ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            else -> AddCardViewHolder(
                this,
                ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
        }
    }

}
