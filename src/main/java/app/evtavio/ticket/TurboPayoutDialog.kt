/*
 * Shows a cash-out dialog for one ticket and drives it through the fragment lifecycle.
 * onViewCreated dismisses at once if no ticket was set. Otherwise it fills labels and ticket
 * values, wires the buttons and the three mode rows, subscribes to two view-model streams, and
 * then asks AutoCashOutViewModel for a temporary ticket. payoutMode is the state the rows share:
 * each tap rewrites it and redraws all three rows. When switchedTemporaryTicket emits, the OK
 * button is revealed.
 */
package app.evtavio.ticket

import app.signin.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import config.Strings
import callbacks.EventCallback
import app.config.MoneyFormatter
import databinding.TurboPayoutDialogBinding as CashOutDialogBinding
import app.ui.binding.StatefulItemBinding
import app.viewmodel.AutoCashOutViewModel
import app.viewmodel.TicketViewModel
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.TicketUI
import observers.observe
import observers.observeSingle

/**
 * Dialog that cashes one ticket out at its offered amount, choosing which payout changes it accepts;
 * ticket and listener must be assigned before it is shown.
 */
class TurboPayoutDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView; every other method dereferences it with !!, so they must run only after
     * onCreateView.
     */
    var binding: CashOutDialogBinding? = null
    /**
     * Reassigned by the caller only, so a dialog recreated by the system comes back without it;
     * onViewCreated guards that case.
     */
    lateinit var ticket: TicketUI
    lateinit var listener: EventCallback

    /**
     * viewModels scopes both view models to this fragment; ticketResult from this one is observed
     * in setUpObservers.
     */
    val jalvedorViewModel by viewModels<TicketViewModel>()
    private val ticketViewModel by viewModels<AutoCashOutViewModel>()

    // one of "UP_TO_10_PERCENTS", "ALL_CHANGES" or "JUST_BIGGER"
    var payoutMode = "UP_TO_10_PERCENTS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the fragment builds its Dialog, or it has no
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.dialog_turbo_payout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A window feature can only be requested before content is added, so this runs here,
        // before the inflated view is attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Outside taps do not close the dialog; the Cancel and OK buttons call dismiss.
        dialog?.setCanceledOnTouchOutside(false)
        binding = CashOutDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading an unset lateinit throws, so the dialog closes instead of binding ticket fields.
        if (!::ticket.isInitialized) {
            dismiss()
            return
        }
        // Views are bound and observers registered before the request, so the view-model results
        // land on a ready layout.
        initTurboComponents()
        setUpObservers()
        ticketViewModel.requestTemporaryTicket(ticket.ticketId)
    }

    /**
     * The three row bindings are cast to StatefulItemBinding so their rootLayout can be searched
     * for the shared title and iconCheck ids.
     */
    private fun initTurboComponents() = binding!!.let {
        val statefulItemTurbo10 = binding!!.turbo10Item as StatefulItemBinding
        val statefulItemAnyChanges = binding!!.anyChangesItem as StatefulItemBinding
        val statefulItemOnlyHigher = binding!!.onlyHigherItem as StatefulItemBinding

        it.buttonAccept.text = translate(AppResources.string.button_accept)
        it.buttonCancel.text = translate(AppResources.string.button_cancel)
        it.buttonOk.text = translate(AppResources.string.button_ok)

        // Draws the initial selection for the default "UP_TO_10_PERCENTS" before any row is
        // tapped.
        bindPayoutModeChecks()
        binding!!.ticketIdLabel.text = translate(AppResources.string.ticket_id)
        binding!!.payinLabel.text = translate((AppResources.string.ticket_payin))
        binding!!.payoutLabel.text = translate((AppResources.string.label_payout))
        binding!!.turboCashLabel.text = translate((AppResources.string.turbo_cash))
        binding!!.turboCashInfo.text = translate((AppResources.string.turbo_cash_info))

        // The !! throws if a row layout lacks a view with the title id.
        statefulItemTurbo10.rootLayout.findViewById<TextView>(AppResources.id.title)!!.text =
            translate((AppResources.string.turbo_10))
        statefulItemAnyChanges.rootLayout.findViewById<TextView>(AppResources.id.title)!!.text =
            translate((AppResources.string.any_changes))
        statefulItemOnlyHigher.rootLayout.findViewById<TextView>(AppResources.id.title)!!.text =
            translate((AppResources.string.only_higher))

        binding!!.buttonAccept.text = translate(AppResources.string.button_accept)
        binding!!.buttonCancel.text = translate(AppResources.string.button_decline)
        binding!!.ticketIdLabelAlt.text = translate(AppResources.string.ticket_id)
        binding!!.turboDesc.text = translate(AppResources.string.ticket_turbo_desc)
        binding!!.paidOutLabel.text = translate(AppResources.string.ticket_paid_out)

        bindTicketValues()

        it.buttonCancel.setOnClickListener {
            dialog?.dismiss()
        }
        // Sends the offered amount with whichever mode was last tapped, or the default if none was.
        it.buttonAccept.setOnClickListener(ButtonClickListener(this@TurboPayoutDialog, 1))
        it.buttonOk.setOnClickListener {
            dialog?.dismiss()
        }

        // Each row handler sets its mode and then redraws all three rows, so the previously
        // selected row is cleared as well.
        statefulItemTurbo10.rootLayout.setOnClickListener {
            payoutMode = "UP_TO_10_PERCENTS"
            bindPayoutModeChecks()
        }
        statefulItemAnyChanges.rootLayout.setOnClickListener {
            payoutMode = "ALL_CHANGES"
            bindPayoutModeChecks()
        }
        statefulItemOnlyHigher.rootLayout.setOnClickListener {
            payoutMode = "JUST_BIGGER"
            bindPayoutModeChecks()
        }
    }

    /**
     * Appends the currency after each formatted amount, mapping any casing of "EUR" (for example
     * "eur") to "€"; other codes pass through unchanged. When cashOutAmount is null, the cash-out
     * text becomes an empty string rather than "null".
     */
    fun bindTicketValues() = binding!!.let {
        var currency = Strings.currency
        if (currency.uppercase() == "EUR") currency = "€"
        it.ticketIdValue.text = "#" + ticket.ticketId
        it.ticketIdValueAlt.text = "#" + ticket.ticketId
        it.payinValue.text = MoneyFormatter.format(ticket.payin) + " " + currency

        it.maxPayoutValue.text =
            MoneyFormatter.format(ticket.maximumPotentialPayout) + " " + currency
        it.cashOutValue.text =
            ticket.cashOutAmount?.let { amount -> MoneyFormatter.format(amount) + " " + currency }.orEmpty()
    }

    /**
     * For each row, the one whose constant equals payoutMode gets ic_turbo_check_on and a
     * green_button_new title, and the others get the off icon and white text. If payoutMode holds
     * any value other than the three constants, all rows show as unchecked.
     */
    fun bindPayoutModeChecks() {
        val statefulItemTurbo10 = binding!!.turbo10Item as StatefulItemBinding
        statefulItemTurbo10.rootLayout
            .findViewById<ImageView>(AppResources.id.iconCheck)!!
            .setImageResource(if (payoutMode == "UP_TO_10_PERCENTS") AppResources.drawable.ic_turbo_check_on else AppResources.drawable.ic_turbo_check_off)
        statefulItemTurbo10.rootLayout.findViewById<TextView>(AppResources.id.title)!!
            .setTextColor(requireContext().getColor(if (payoutMode == "UP_TO_10_PERCENTS") AppResources.color.green_button_new else AppResources.color.my_custom_white_color))
        val statefulItemAnyChanges = binding!!.anyChangesItem as StatefulItemBinding
        statefulItemAnyChanges.rootLayout
            .findViewById<ImageView>(AppResources.id.iconCheck)!!
            .setImageResource(if (payoutMode == "ALL_CHANGES") AppResources.drawable.ic_turbo_check_on else AppResources.drawable.ic_turbo_check_off)
        statefulItemAnyChanges.rootLayout.findViewById<TextView>(AppResources.id.title)!!
            .setTextColor(requireContext().getColor(if (payoutMode == "ALL_CHANGES") AppResources.color.green_button_new else AppResources.color.my_custom_white_color))
        val statefulItemOnlyHigher = binding!!.onlyHigherItem as StatefulItemBinding
        statefulItemOnlyHigher.rootLayout
            .findViewById<ImageView>(AppResources.id.iconCheck)!!
            .setImageResource(if (payoutMode == "JUST_BIGGER") AppResources.drawable.ic_turbo_check_on else AppResources.drawable.ic_turbo_check_off)
        statefulItemOnlyHigher.rootLayout.findViewById<TextView>(AppResources.id.title)!!
            .setTextColor(requireContext().getColor(if (payoutMode == "JUST_BIGGER") AppResources.color.green_button_new else AppResources.color.my_custom_white_color))
    }

    private fun setUpObservers() {

        // The cash-out's payout (kind 0) or its error (kind 1).
        observe(jalvedorViewModel.ticketResult, CashOutResultHandler(this, 0), CashOutResultHandler(this, 1))

        // The OK button is shown only once switchedTemporaryTicket emits, which gives the dialog
        // its close button after the temporary ticket is switched.
        observeSingle(ticketViewModel.switchedTemporaryTicket) {
            (binding!!.buttonOk as Button).isVisible = true
        }
    }

}
