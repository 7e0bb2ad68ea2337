/*
 * Shows a ticket button that displays either an icon or the ticket's item count and price, and
 * forwards taps to a stored callback. The binding is created in onFinishInflate, so setData only
 * works after inflation. Taps go through event, which setListener or direct assignment can replace
 * at any time.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketButtonUI
import databinding.ButtonTicketWidgetBinding
import app.ui.dialogs.ViewUtils

class ButtonTicketWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private var binding: ButtonTicketWidgetBinding? = null
    private fun getBinding(): ButtonTicketWidgetBinding = binding!!

    var event: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.button_ticket_widget, this, false)
        addView(view)

        binding = ButtonTicketWidgetBinding.bind(view)

        with(getBinding()) {
            layoutTicket.setOnClickListener {
                event?.invoke()
            }
        }
    }

    fun setData(data: TicketButtonUI?) {
        with(getBinding()) {
            // With null data or a count of 0, the icon shows and the price and count group are
            // hidden. With a count of 3, the icon is hidden, and the price and the text "3" are
            // shown.
            ViewUtils.setVisible(imageViewTicket, data?.ticketItemCount == null || data.ticketItemCount == 0)
            // The price's visibility is derived from the icon's current visibility, so this line
            // must come after the icon update.
            ViewUtils.setVisible(textViewPrice, imageViewTicket.visibility != View.VISIBLE)
            textViewCount.text = data?.ticketItemCount?.toString() ?: "0"
            ViewUtils.setVisible(groupCount, (data?.ticketItemCount ?: 0) > 0)
            textViewPrice.text = data?.price ?: ""
        }
    }

    fun setListener(event: () -> Unit) {
        this.event = event
    }
}
