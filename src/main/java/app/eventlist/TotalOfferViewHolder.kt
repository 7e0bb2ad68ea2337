/*
 * Binds a total offer button row and sends a TotalOfferClicked action carrying the item's sportId
 * and sportType through the event callback when the row is tapped.
 */
package app.eventlist

import sports.TotalOfferClicked
import sports.EventAction
import app.config.StringResolver
import app.ui.binding.LayoutPairBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton
import be.evvaria.meridianbet.core.modelui.EventUI

/**
 * Shows the sport name followed by the total offer label, using the live
 * label for live sports.
 */
class TotalOfferViewHolder(
    val binding: LayoutPairBinding,
    val event: (EventAction) -> Any?
) : BaseViewHolder(binding) {

    override fun bind(value: EventUI, position: Int) {
        // Other item types return early, so the holder keeps whatever text and listener it had
        // before.
        if (value !is EventTotalOfferButton) return
        val context = binding.root.context
        val totalStr = if (value.sportType == 2) StringResolver.getString(R.string.offer_total_live, context) else StringResolver.getString(R.string.total_offer, context)
        binding.label.text = "${value.sportName} $totalStr"
        // The listener is replaced on every bind, so a click always reports the item that was
        // bound last.
        binding.root.setOnClickListener { event(TotalOfferClicked(value.sportId, value.sportType)) }
    }
}
