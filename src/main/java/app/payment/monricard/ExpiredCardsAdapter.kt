package app.payment.monricard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.ui.binding.CardImageBinding
import app.ui.dialogs.CardTypeIcons
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI

/**
 * The saved Monri cards of the "other cards" tab: brand icon, masked number and expiry; the
 * "new" entry offers a new card. A tap hands the card to [onCardClick].
 */
class ExpiredCardsAdapter(val onCardClick: (MonriCardUI) -> Unit) :
    ListAdapter<MonriCardUI, ExpiredCardsAdapter.CardViewHolder>(DIFF_CALLBACK) {

    class CardViewHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_method_row_item, parent, false)
        return CardViewHolder(CardImageBinding.bind(view))
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = getItem(position)
        val binding = holder.binding
        if (card.panToken == "new") {
            binding.text.text = StringResolver.resolve(R.string.all_s_add_new, binding.root.context)
            binding.image.setImageDrawable(null)
        } else {
            binding.text.text = "${card.display()}  ${card.displayDate()}"
            CardTypeIcons.setCardIcon(card.cardType, binding.image)
        }
        binding.root.setOnClickListener { onCardClick(card) }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(27) as DiffUtil.ItemCallback<MonriCardUI>
    }
}
