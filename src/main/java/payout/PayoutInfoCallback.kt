package payout

import app.ui.dialogs.ViewUtils
import databinding.EventDetailsBinding

/**
 * The early payout info panel of the match details screen (kind 2) reports whether it shows: the
 * panel is hidden when it reports false.
 */
class PayoutInfoCallback(private val binding: EventDetailsBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 == false) ViewUtils.setVisible(binding.earlyPayoutInfo, false)
    }
}
