/*
 * Binds one saved-card row in the card list. It wires clicks on the row and on firstView to the
 * adapter, and shows the card as selected when its id matches the adapter's selectedCardId.
 */
package app.welbevia

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import app.ui.binding.WebCardBinding
import app.config.StringResolver
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialogs.CardTypeIcons.setCardIcon
import app.ui.dialogs.setVisible

class CardViewHolder(val adapter: VivaCardAdapter, val binding: WebCardBinding) :
    CardViewHolder2(binding) {
    override fun bind(item: WelbeViaCardUI) = with(binding) {
        // The whole row sends action 0 and firstView sends action 1, each carrying this item.
        root.setOnClickListener(VivaCardClickListener(adapter, item, 0))
        (firstView as View).setOnClickListener(VivaCardClickListener(adapter, item, 1))
        // A last-card entry shows a fixed text instead of the masked number and brand icon, and
        // firstView and fourthView are hidden for it below.
        if (item.isLastCard()) {
            (secondView as TextView).text = StringResolver.getString(R.string.payment_viva_pay_with_last_transaction, root.context)
        } else {
            (secondView as TextView).text = item.maskedCardNumber
            setCardIcon(item.brand ?: "", fourthView as ImageView)
        }
        (thirdView as ImageView).setImageResource(
            when (adapter.selectedCardId) {
                // Only the row whose id equals selectedCardId gets the "on" image. Changing
                // selectedCardId affects a row only when that row is bound again.
                item.id -> R.drawable.select_card_on
                else -> R.drawable.select_card_off
            }
        )
        (firstView as View).setVisible(item.isLastCard().not())
        (fourthView as View).setVisible(item.isLastCard().not())
    }
}
