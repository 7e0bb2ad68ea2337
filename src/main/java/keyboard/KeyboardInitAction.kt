package keyboard

import android.view.View
import analytics.Dimension
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView
import databinding.MyBetsExpandedViewBinding

/**
 * The automatic cash-out input of a my-bets ticket got the focus (kind 4): the ticket's keypad
 * opens on that input, and the ticket is remembered as the one whose keypad is open.
 */
class KeyboardInitAction(
    private val ticket: TicketUI,
    private val binding: MyBetsExpandedViewBinding,
    private val view: EvtaVioExpandedView,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(input: View) {
        Dimension.lastTicketId = ticket.ticketId
        ViewUtils.setVisible(binding.keyboard, true)
        view.inputConnection?.let { binding.keyboard.setInputConnection(it) }
    }
}
