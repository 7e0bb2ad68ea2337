/*
 * Shows tickets as cards in a RecyclerView, where the ListAdapter diffs each new list with
 * TICKET_DIFF_CALLBACK before rows are rebound. onCreateViewHolder checks the layout's required
 * children and builds a TicketItemBinding. onBindViewHolder fills in the status colours, amount,
 * date, time and the expanded or collapsed state. Expansion state is kept in expandedTicket and
 * expandedTicketId, which selectedItem and selectedId alias. Setting either one only assigns a
 * field, so rows change only when they are next bound. Rows report their events through the two
 * EventCallbacks: listener gets scroll requests and the expanded view's EvtaVio events, and
 * ticketListener becomes the expanded view's ticket listener.
 */
package app.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config.MoneyFormatter
import app.config.StringResolver
import app.config3.NotificationTypes
import app.config3.TicketSubStatusSets
import config.Strings
import callbacks.EventCallback
import app.message.MessageClickListener
import app.config.AppConfig
import app.text.EventDispatcher
import app.text.MultiTypeDiffCallback
import app.ui.binding.TicketItemBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel3.MultiActionClickListener
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TicketAdapter(
    val listener: EventCallback,
    val ticketListener: EventCallback,
) : ListAdapter<TicketUI, TicketViewHolder>(TICKET_DIFF_CALLBACK) {

    /**
     * The my-bets screen's form: a row's tap opens its ticket (onExpand(id, true)) or closes it
     * (onExpand(id, false)); a cancelled ticket empties the list (onClear).
     */
    constructor(onClear: () -> Unit, onExpand: (String, Boolean) -> Unit) : this(
        EventCallback { event -> if (event is DeleteTicketAction) onClear() },
        EventCallback { event ->
            when (event) {
                is TicketClickedAction -> onExpand(event.ticketId, true)
                is TicketCollapseAction -> onExpand(event.ticketId, false)
            }
        }
    )

    /** The payout screen's form: its callback hears the rows' events. */
    constructor(listener: (Any?) -> Any?, ticketListener: Nothing?) : this(EventCallback(listener), EventCallback(listener))

    // The screens that pick one ticket name the expanded one so.
    var selectedItem: TicketUI?
        get() = expandedTicket
        set(value) {
            // A plain assignment: visible rows keep their old look until they are bound again.
            expandedTicket = value
        }
    /**
     * The same field as expandedTicketId, so it shares that field's narrower effect on a row.
     */
    var selectedId: String
        get() = expandedTicketId
        set(value) {
            expandedTicketId = value
        }

    /**
     * ListAdapter diffs the new list against the current one on a background thread and binds only
     * the rows that changed.
     */
    fun setTickets(tickets: List<TicketUI>) = submitList(tickets)

    /** The same as [setTickets] (the report filter's name for it). */
    fun setItems(tickets: List<TicketUI>) = submitList(tickets)

    /**
     * The expanded ticket; null means no row is expanded. When its id matches a list item, that
     * row binds this object instead of the item, so its contents take precedence.
     */
    var expandedTicket: TicketUI? = null
    /**
     * Only affects the card background, the number colour and the arrow. Group visibility and the
     * expanded view follow expandedTicket alone.
     */
    var expandedTicketId = ""
    /**
     * Seconds are shown only when this is true and
     * AppConfig.initialConfig.showSecondsInClientReports is also true.
     */
    var showSeconds = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ticket_item, parent, false)

        // Mirrors the generated view binding: fails on the first required child that is missing
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // card_view, ticket_item_image_view_19 and ticket_item_text_view_20 are only checked for
        // presence; none of them is passed to the binding.
        ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view) ?: missing(R.id.card_view)
        val collapsedGroup = ViewBindings.findChildViewById<Group>(view, R.id.collapsed_group) ?: missing(R.id.collapsed_group)
        val temporaryGroup = ViewBindings.findChildViewById<Group>(view, R.id.temporary_group) ?: missing(R.id.temporary_group)
        val expandedGroup = ViewBindings.findChildViewById<Group>(view, R.id.expanded_group) ?: missing(R.id.expanded_group)
        val arrowIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow_icon) ?: missing(R.id.arrow_icon)
        ViewBindings.findChildViewById<ImageView>(view, R.id.ticket_item_image_view_19) ?: missing(R.id.ticket_item_image_view_19)
        val container = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout) ?: missing(R.id.content_layout)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) ?: missing(R.id.progress_bar)
        val itemsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.items_list) ?: missing(R.id.items_list)
        val cashOutText = ViewBindings.findChildViewById<TextView>(view, R.id.cash_out_text) ?: missing(R.id.cash_out_text)
        val dateText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_amount2_stock) ?: missing(R.id.tv_amount2_stock)
        val payLabelText = ViewBindings.findChildViewById<TextView>(view, R.id.pay_label_text) ?: missing(R.id.pay_label_text)
        val amountText = ViewBindings.findChildViewById<TextView>(view, R.id.amount_text) ?: missing(R.id.amount_text)
        val statusText = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_item_status_text) ?: missing(R.id.ticket_item_status_text)
        val ticketNumberText = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_id_value) ?: missing(R.id.ticket_id_value)
        val ticketCode = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_code) ?: missing(R.id.ticket_code)
        val timeText = ViewBindings.findChildViewById<TextView>(view, R.id.layout_session_timeout_second_text) ?: missing(R.id.layout_session_timeout_second_text)
        ViewBindings.findChildViewById<TextView>(view, R.id.ticket_item_text_view_20) ?: missing(R.id.ticket_item_text_view_20)
        val expandedView = ViewBindings.findChildViewById<EvtaVioExpandedView>(view, R.id.expanded_view) ?: missing(R.id.expanded_view)
        val clickArea = ViewBindings.findChildViewById<View>(view, R.id.click_area) ?: missing(R.id.click_area)

        // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
        val binding = TicketItemBinding(
            view as ConstraintLayout, collapsedGroup, temporaryGroup, expandedGroup, arrowIcon, container,
            progressBar, itemsList, cashOutText, dateText, payLabelText, amountText, statusText,
            ticketNumberText, ticketCode, timeText, expandedView, clickArea
        )
        return TicketViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val initialTicket = getItem(position)
        val parent = holder.parent
        val binding = holder.binding
        // For the expanded row this binds the stored expandedTicket rather than the list's item,
        // so changes made to that copy are what the row shows.
        val ticket = if (parent.expandedTicket?.ticketId == initialTicket.ticketId) {
            parent.expandedTicket
        } else initialTicket
        ticket?.let {
            // The scroll request is sent on every bind of a ticket flagged scrollToItem, so
            // rebinding the same row sends it again. It carries the adapter position of that bind.
            if (it.scrollToItem) parent.listener.invoke(ScrollToItemAction(it.ticketId, position))
            val isTicketExpanded = parent.expandedTicket?.ticketId == it.ticketId
            holder.bindTicket(it)
            with(binding) {
                ticketNumberText.text =
                    StringResolver.resolve(R.string.ticket_number, binding.root.context)

                // Payout statuses get the payout label and, further down, the payout amount; every
                // other status gets the pay-in label and amount.
                val resValue = if (it.status in NotificationTypes.payoutStatuses) {
                    StringResolver.resolve(R.string.evtavio_payout, binding.root.context)
                } else {
                    StringResolver.resolve(R.string.ticket_payin, binding.root.context)
                }
                payLabelText.text = resValue

                // The listener is replaced on each bind, so a reused row reports the ticket it
                // shows now.
                clickArea.setOnClickListener(MultiActionClickListener(2, parent, it))

                // True when either expandedTicketId or expandedTicket's id matches this ticket.
                val isTicketShared =
                    parent.expandedTicketId == it.ticketId || parent.expandedTicket?.ticketId == it.ticketId
                binding.container.background = root.context.getDrawable(
                    if (isTicketShared) R.drawable.background_ticket_item_expanded else R.drawable.background_ticket_item
                )
                ticketNumberText.setTextColor(holder.itemView.context.getColor(if (isTicketShared) R.color.expanded_ticket_text_color else R.color.ticket_number_text_color))

                // The sets are checked in order (payout, lost, pending), so a status found in
                // several sets takes the first colour. Pending and unlisted statuses both get the
                // same grey.
                statusText.setTextColor(binding.root.context.getColor(when (it.status) {
                    in NotificationTypes.payoutStatuses -> R.color.green_17BB00
                    in NotificationTypes.lostStatuses -> R.color.red_CF3A33
                    in NotificationTypes.pendingStatuses -> R.color.grey_light_7B7B7B
                    else -> R.color.grey_light_7B7B7B
                }))

                // Exactly one of the collapsed and expanded groups is visible, chosen from
                // expandedTicket only.
                ViewUtils.setVisible(collapsedGroup, !isTicketExpanded)
                ViewUtils.setVisible(expandedGroup, isTicketExpanded)

                // The temporary state is read from the list's item, not from the expanded copy.
                ViewUtils.setVisible(temporaryGroup, initialTicket.isTemporary)

                root.setOnClickListener(MessageClickListener(parent, binding, holder, it, 1))

                // A fresh item adapter is created per bind, so a reused row drops the picks of the
                // ticket it showed before. A null itemAnimator stops change animations on rebind.
                binding.itemsList.apply {
                    adapter = TicketItemAdapter(true, EventDispatcher(holder, 29))
                    itemAnimator = null
                    // With no picks, an empty list is submitted, so the new item adapter shows no
                    // rows.
                    if (it.ticketItems.isNotEmpty()) (adapter as? TicketItemAdapter)?.submitList(it.ticketItems)
                    else (adapter as? TicketItemAdapter)?.submitList(listOf())
                }

                // The arrow points up under the same two-field match as the highlighted
                // background.
                val arrowDrawable = parent.expandedTicketId == it.ticketId || parent.expandedTicket?.ticketId == it.ticketId
                cashOutText.text = StringResolver.resolve(R.string.cash_out, binding.root.context)
                // The cash-out label is shown only for sub-statuses in cashOutSubStatuses.
                ViewUtils.setVisible(cashOutText, it.subStatus in TicketSubStatusSets.cashOutSubStatuses)
                statusText.text = StringResolver.translateStatus(it.status)
                // The timestamp is read as epoch milliseconds and formatted in the default locale
                // and time zone. Splitting on the single space gives the date at index 0; the
                // time, at index 1, is read the same way below.
                dateText.text = (if (parent.showSeconds && AppConfig.initialConfig?.showSecondsInClientReports == true) SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date(it.timestamp))
                else SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(it.timestamp))).split(" ")[0]
                // Index 1 is "HH:mm", or "HH:mm:ss" when both seconds flags are set.
                timeText.text = (if (parent.showSeconds && AppConfig.initialConfig?.showSecondsInClientReports == true) SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date(it.timestamp))
                else SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(it.timestamp))).split(" ")[1]
                // This is the formatted amount, a space, then the currency. Any case of "EUR"
                // becomes the euro sign, e.g. "eur" gives "€", and other codes are shown
                // unchanged.
                amountText.text = "${
                    if (it.status in NotificationTypes.payoutStatuses) MoneyFormatter.formatMoney(it.payout)
                    else MoneyFormatter.formatMoney(it.payin)
                } ${Strings.currencyCode.let { code -> if (code.uppercase(Locale.ROOT) == "EUR") "\u20ac" else code }}"
                // The temporary code is shown when present; otherwise the ticket id is shown.
                ticketCode.text = it.temporaryTicketCode ?: it.ticketId
                arrowIcon
                    .setImageDrawable(
                        root.context.getDrawable(
                            if (arrowDrawable) R.drawable.ic_arrow_up else R.drawable.ic_payment_arrow_down
                        )
                    )
                // Both listeners are set on every bind, whether or not the expanded view is shown.
                expandedView.setTicketListener(parent.ticketListener)
                expandedView.setEvtaVioListener(parent.listener)
                val isExpanded = parent.expandedTicket?.ticketId == it.ticketId
                ViewUtils.setVisible(expandedView, isExpanded)
                // The expanded view is bound only while visible, so a hidden one keeps whatever
                // ticket it last showed.
                if (isExpanded) {
                    expandedView.bindTicket(it)
                }
            }
        }
    }

    companion object {
        /**
         * A single diff callback is shared by every TicketAdapter instance.
         */
        val TICKET_DIFF_CALLBACK =
            MultiTypeDiffCallback<TicketUI>(17)
    }
}
