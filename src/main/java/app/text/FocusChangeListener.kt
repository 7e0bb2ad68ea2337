package app.text

import android.view.View
import app.ticket.InitKeyboardEvent
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentFieldWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget

/**
 * Focus listener of the input widgets; kind picks the widget owner is. The ticket fields open the
 * app's own keyboard when they gain focus, as a click on them does; the dropdown fields open their
 * list.
 */
class FocusChangeListener(private val owner: Any, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            2 -> {
                val widget = owner as StreetWidget
                widget.hasFocus = hasFocus
                if (!hasFocus) widget.updateBackground()
            }
            7 -> if (hasFocus) (owner as TicketFastCodeWidget).listener?.invoke(InitKeyboardEvent(view, "FAST_CODE_WIDGET"))
            8 -> if (hasFocus) (owner as TicketPaymentFieldWidget).listener?.invoke(InitKeyboardEvent(view, "PAYMENT_FILED"))
            9 -> if (hasFocus) {
                val widget = owner as TicketStakeWidget
                widget.listener?.invoke(
                    InitKeyboardEvent(view, if (widget.stakeType == "STAKE_FILED") "STAKE_FILED" else "STAKE_BY_COMB_FILED")
                )
            }
            10 -> if (hasFocus) {
                val widget = owner as ChooseExclusionWidget
                widget.setExpand(true)
                widget.refreshExpandState()
            }
            else -> if (hasFocus) {
                val widget = owner as InputBetShopWidget
                widget.setExpand(true)
                widget.refresh()
            }
        }
    }
}
