package adapter

import app.ui.dialogs.ViewUtils
import databinding.MyBetsExpandedViewBinding

/**
 * The automatic cash-out of a my-bets ticket closed (kind 3): its keypad is hidden.
 */
class HeaderResultAdapter(private val binding: MyBetsExpandedViewBinding, private val kind: Int) : () -> Unit {
    override fun invoke() {
        ViewUtils.setVisible(binding.keyboard, false)
    }
}
