/*
 * Binds one saved card to its row. The holder sets the card's icon and display text, sets one
 * click handler on the whole row and another on the first view, and shows whether the card is
 * selected.
 */
package app.lorvanor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import app.ui.binding.WebCardBinding
import app.ui.dialogs.CardTypeIcons

class SelectedCardViewHolder(
    val adapter: CardListAdapter,
    val binding: WebCardBinding,
) : BaseEventViewHolder(binding) {
    override fun bind(item: LorvaNorCardUI) {
        binding.root.setOnClickListener(LorvaNorCardClickListener(adapter, item, 0))
        (binding.firstView as View).setOnClickListener(LorvaNorCardClickListener(adapter, item, 1))

        CardTypeIcons.setCardIcon(item.cardType, binding.fourthView as ImageView)
        (binding.secondView as TextView).text = item.display()

        // For example, if the item's reference equals the adapter's selectedReferenceUuid, the row
        // shows select_card_on, and otherwise it shows select_card_off.
        val iconResId = if (item.referenceUuid == adapter.selectedReferenceUuid)
            R.drawable.select_card_on
        else R.drawable.select_card_off
        (binding.thirdView as ImageView).setImageResource(iconResId)
    }
}
