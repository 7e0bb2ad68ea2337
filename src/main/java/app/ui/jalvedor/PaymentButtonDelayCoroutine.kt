/*
 * Waits 700 ms in the calling coroutine, then releases the payment button's delay.
 */
package app.ui.jalvedor

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget
import kotlinx.coroutines.delay

suspend fun releasePaymentButtonAfterDelay(widget: TicketPaymentButtonWidget) {
    delay(700)
    TicketPaymentButtonWidget.releaseDelay(widget)
}
