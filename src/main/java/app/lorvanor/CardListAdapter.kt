/*
 * Shows the list of saved cards. Rows whose reference is "new" use a text row, and every other
 * card uses a card row that also shows whether it is selected. Each row is bound from its list
 * item, and the row's clicks go to the two callbacks.
 */
package app.lorvanor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.donation.ItemDiffCallback
import app.ui.binding.ItemTextBinding
import app.ui.binding.WebCardBinding
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI

class CardListAdapter(
    @JvmField var selectedReferenceUuid: String?,
    @JvmField val onCardSelected: (Any) -> Unit,
    @JvmField val onCardActionClicked: (Any) -> Unit,
) : ListAdapter<LorvaNorCardUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(30) as DiffUtil.ItemCallback<LorvaNorCardUI>
    }

    /**
     * For example, an item whose referenceUuid is "new" gets type 2 and any other item gets type
     * 1.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).referenceUuid) { "new" -> 2; else -> 1 }

    /**
     * Type 2 and any unknown type both get the text row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) { 1 -> SelectedCardViewHolder(this, WebCardBinding.inflateImages(LayoutInflater.from(parent.context), parent)); 2 -> BottomPaddingViewHolder(this, ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent)); else -> BottomPaddingViewHolder(this, ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent)) }

    /**
     * This cast needs every holder made above to be a BaseEventViewHolder, or it throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder as BaseEventViewHolder).bind(getItem(position)) }
}
