package app.evtavio.ticket

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.AccountTicketBinding
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare

/*
 * The ticket dialog names its callbacks and its binding's views as below; each name stands for the
 * class or view that does that job.
 */

/** The dialog's observers, by index (TicketEventHandler). */
typealias TicketDialogCallback = TicketEventHandler

/** The dialog's loading on (index 0) and off. */
typealias TicketDialogAction = TicketDialogToggleAction

/** The dialog's close (0) and print (1) buttons. */
typealias TicketDialogClickListener = TicketClickListener

// AccountTicketBinding as the ticket dialog builds it (its variant 2).
val AccountTicketBinding.imageView: ImageView get() = fourthView as ImageView
val AccountTicketBinding.firstButton: ImageView get() = firstItem as ImageView
val AccountTicketBinding.bankWidget: ImageView get() = secondItem as ImageView
val AccountTicketBinding.bankEuWidget: ImageView get() = firstView as ImageView
val AccountTicketBinding.subtitleView: TextView get() = firstText
val AccountTicketBinding.titleView: TextView get() = secondText
val AccountTicketBinding.amountView: TextView get() = thirdText
val AccountTicketBinding.secondButton: TicketDialogWidget get() = secondView as TicketDialogWidget
val AccountTicketBinding.groupView: TicketExpandedView get() = thirdView as TicketExpandedView
val AccountTicketBinding.ticketView: TicketExpandedViewForShare get() = fifthView as TicketExpandedViewForShare
