package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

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
 * The saved Monri cards of the card chooser, plus its "new" entry: brand icon, masked number and
 * expiry, and the mark of the chosen card. A tap on the row hands the card to [onCardChosen]; a
 * tap on the mark hands it to [onCardClick].
 */
class ChooseMonriCardAdapter(
    var selectedPanToken: String,
    val onCardClick: (MonriCardUI?) -> Unit,
    val onCardChosen: (MonriCardUI?) -> Unit,
) : ListAdapter<MonriCardUI, ChooseMonriCardAdapter.CardViewHolder>(DIFF_CALLBACK) {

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
        binding.secondImage.setImageResource(
            if (card.panToken == selectedPanToken) R.drawable.select_card_on else R.drawable.select_card_off
        )
        binding.secondImage.setOnClickListener {
            choose(card)
            onCardClick(card)
        }
        binding.root.setOnClickListener {
            choose(card)
            onCardChosen(card)
        }
    }

    private fun choose(card: MonriCardUI) {
        selectedPanToken = card.panToken
        notifyDataSetChanged()
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(26) as DiffUtil.ItemCallback<MonriCardUI>
    }
}
