/*
 * Shows one bet ticket in a dialog. onCreateView binds the layout's views. onViewCreated then
 * reads the arguments, starts the ticket requests and subscribes callbacks to the view models'
 * result streams. Results come back through TicketDialogCallback and TicketDialogAction objects
 * built with an index. Ticket actions are forwarded in handleEvent to the matching view model or
 * to navigation. onStart and onStop switch report refreshing on and off for this ticket.
 */
package app.evtavio.ticket

import com.google.firebase.analytics.a
import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.chat.webview.BaseDialogFragment as BaseFragment
import app.bankaccount.ActionClickListener
import app.delay.MainNavigator
import app.errors2.PaymentError
import app.navigation.showMatchDetails
import app.observers.ObserverUtils
import app.push.PushRegistrar
import app.ticket.AddAutoCashValue
import app.ticket.DeleteAutoCashValue
import app.ticket.OpenEvent
import app.ticket.PrintTicket
import app.ticket.RepeatTicketAction
import app.ticket.ShareTicketWithViewAction
import app.ticket.TicketEvent
import app.ticket.TurboPayoutAction
import app.ui.MappingLambda
import app.ui.binding.AccountTicketBinding
import app.ui.dialogs.ProgressStateObserver
import app.ui.dialogs.TicketShare
import app.ui.dialogs.ViewUtils
import app.viewmodel.CasinoViewModel2
import app.viewmodel.MainViewModel
import app.viewmodel.TicketViewModel
import app.viewmodel.TicketViewModel2
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare

class TicketDialogFragment : BaseFragment() {

    /**
     * These are the argument keys read in onViewCreated. A missing boolean key reads as false, and
     * a missing TICKET_ID leaves the id empty.
     */
    companion object {
        const val TICKET_ID = "TICKET_ID"
        const val ENABLE_BUTTONS = "ENABLE_BUTTONS"
        const val SHOULD_FETCH = "SHOULD_FETCH"
        const val IS_TEMPORARY_TICKET = "IS_TEMPORARY_TICKET"
        const val IS_SCANNED_TICKET = "IS_SCANNED_TICKET"
        const val IS_HISTORY = "IS_HISTORY"
        const val TICKET_TITLE = "TICKET_TITLE"
        const val FORCE_FETCH_TEMPORARY_TICKET = "FORCE_FETCH_TEMPORARY_TICKET"
    }

    /**
     * binding is set only when every required child view is found in onCreateView. Later code
     * dereferences it with !!, so it must not be read before onCreateView has returned.
     */
    var binding: AccountTicketBinding? = null
    /**
     * These defaults hold only when arguments is null. If arguments is present, every flag is
     * overwritten, and a missing key turns enableButtons and shouldFetch into false.
     */
    private var enableButtons = true
    private var shouldFetch = true
    private var isTemporary = false
    private var isScanned = false
    private var isHistory = false
    private var ticketTitle: String? = null
    private var forceFetch = false
    /**
     * ticketId is filled in onViewCreated, which runs before onStart, so the report refresh
     * started in onStart uses the argument's id.
     */
    var ticketId = ""
    /**
     * All four view models are scoped to this fragment through viewModels. Each one is created on
     * first access and lives as long as the dialog does.
     */
    val ticketViewModel by viewModels<TicketViewModel2>()

    private val reportViewModel by viewModels<CasinoViewModel2>()
    private val cashOutViewModel by viewModels<TicketViewModel>()
    private val betTicketViewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a title-less dialog with DialogShowStyle. This must happen in onCreate, before the
        // dialog itself is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container; the dialog attaches the
        // returned root.
        val view = inflater.inflate(R.layout.dialog_ticket_details, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = R.id.paste_image
        // A failed lookup leaves the run block early, with id still holding the missing view. The
        // separator and layout_button_form_view_11 are only checked for presence and are not kept
        // in the binding.
        run {
            val imageView1 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ticket_dialog_share
            val imageView2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ticket_dialog_temporary
            val imageView3 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ticket_dialog_print
            val imageView4 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.separator
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.ticket_id_value
            val textView1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.ticket_code
            val textView2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.title_label
            val textView3 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.ticket_dialog_overlay
            val ticketDialogWidget = ViewBindings.findChildViewById<TicketDialogWidget>(view, id) ?: return@run
            id = R.id.layout_button_form_view_11
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.ticket_dialog_ticket
            val ticketExpandedView = ViewBindings.findChildViewById<TicketExpandedView>(view, id) ?: return@run
            id = R.id.ticket_dialog_ticket_for_share
            val ticketExpandedViewForShare =
                ViewBindings.findChildViewById<TicketExpandedViewForShare>(view, id) ?: return@run
            // The root is cast to ConstraintLayout. A root of another type throws
            // ClassCastException rather than the missing-view error.
            val layout = view as ConstraintLayout
            binding = AccountTicketBinding(
                layout,
                imageView1,
                imageView2,
                imageView3,
                imageView4,
                textView1,
                textView2,
                textView3,
                ticketDialogWidget,
                ticketExpandedView,
                ticketExpandedViewForShare
            )
            // A successful build returns here and skips the throw, so control reaches the throw
            // only when a lookup failed.
            return layout
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onStart() {
        super.onStart()
        // Turns report refreshing on for the current ticket, passing its history, temporary and
        // scanned flags.
        reportViewModel.refresh(true, FetchAndSaveTicketReportByIdModel(ticketId, isHistory, isTemporary, isScanned))
    }

    override fun onStop() {
        super.onStop()
        // Turns refreshing off. The model sent with this call carries an empty id, so it names no
        // ticket.
        reportViewModel.refresh(false, FetchAndSaveTicketReportByIdModel("", true, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            ticketId = it.getString(TICKET_ID) ?: ""
            enableButtons = it.getBoolean(ENABLE_BUTTONS)
            isTemporary = it.getBoolean(IS_TEMPORARY_TICKET)
            isScanned = it.getBoolean(IS_SCANNED_TICKET)
            isHistory = it.getBoolean(IS_HISTORY)
            ticketTitle = it.getString(TICKET_TITLE)
            shouldFetch = it.getBoolean(SHOULD_FETCH)
            forceFetch = it.getBoolean(FORCE_FETCH_TEMPORARY_TICKET)
        }
        // shouldFetch controls the details request. forceFetch also asks for the selected code.
        // The temporary ticket is requested in every case, with forceFetch passed along.
        if (shouldFetch) {
            loadTicketDetails()
        }
        if (forceFetch) {
            ticketViewModel.requestSelectedCode(ticketId)
        }
        ticketViewModel.requestTemporaryTicket(ticketId, forceFetch)
        binding!!.apply {
            // The title falls back to the translated my_bets string when no TICKET_TITLE was
            // given. The "#id" subtitle is set only for non-temporary tickets, and bankWidget is
            // visible only for temporary ones.
            amountView.text = ticketTitle ?: translate(R.string.my_bets)
            titleView.text = translate(R.string.ticket_id)
            groupView.enabledButtons = enableButtons
            if (isTemporary.not()) {
                subtitleView.text = "#$ticketId"
            }
            ViewUtils.setVisible(bankWidget, isTemporary)
            // imageView and bankEuWidget share TicketDialogClickListener and are told apart by
            // indexes 0 and 1; firstButton uses ActionClickListener with code 9.
            imageView.setOnClickListener(TicketDialogClickListener(this@TicketDialogFragment, 0))
            firstButton.setOnClickListener(ActionClickListener(9, this@TicketDialogFragment, this))
            bankEuWidget.setOnClickListener(TicketDialogClickListener(this@TicketDialogFragment, 1))
        }
        // The loaded ticket is drawn (index 6), and its views send their actions to handleEvent.
        ObserverUtils.observeResult(
            owner = this,
            value = ticketViewModel.switchedTemporaryTicket,
            onSuccess = TicketDialogCallback(this, 6)
        )

        // Success and error on the details stream go to separate callback indexes, 10 and 11.
        ObserverUtils.observeResult(
            owner = this,
            value = ticketViewModel.detailsResult,
            onSuccess = TicketDialogCallback(this, 10),
            onError = TicketDialogCallback(this, 11)
        )

        // This LiveData observer uses the fragment as its lifecycle owner, so it is removed when
        // the fragment is destroyed, not when its view is.
        ticketViewModel.ticketState.observe(
            this,
            ProgressStateObserver(
                TicketDialogAction(this, 0),
                TicketDialogAction(this, 1),
                MappingLambda(13),
                TicketDialogCallback(this, 12),
                this,
                1
            )
        )

        // cashOutViewModel is the view model that handleEvent hands TurboPayoutAction tickets to.
        // Its ticketResult stream feeds callback indexes 0 and 1.
        ObserverUtils.observeResult(
            owner = this,
            value = cashOutViewModel.ticketResult,
            onSuccess = TicketDialogCallback(this, 0),
            onError = TicketDialogCallback(this, 1)
        )

        ObserverUtils.observeResult(
            owner = this,
            value = ticketViewModel.reportResult,
            onSuccess = TicketDialogCallback(this, 2),
            onError = TicketDialogCallback(this, 7)
        )

        // The cash-out result stream of ticketViewModel uses indexes 8 and 9, separate from the
        // cashOutViewModel stream above.
        ObserverUtils.observeResult(
            owner = this,
            value = ticketViewModel.cashOutResult,
            onSuccess = TicketDialogCallback(this, 8),
            onError = TicketDialogCallback(this, 9)
        )
    }

    /** The activity's navigator. */
    val navigator: MainNavigator get() = mNavigationController

    /** A message for the player; error tells how it is shown. */
    fun showError(message: String, error: Boolean) = showMessage(message, error)

    /**
     * The one-argument showError call resolves to an overload for PaymentError that this class
     * does not declare.
     */
    fun handleJalveDorEvent(error: PaymentError) = showError(error)

    /**
     * This reuses the flags read from arguments. If it is called before onViewCreated, it requests
     * an empty id with the default flags.
     */
    fun loadTicketDetails() {
        ticketViewModel.requestTicketDetails(
            id = ticketId,
            isHistory = isHistory,
            isTemporary = isTemporary,
            isScanned = isScanned
        )
    }

    /**
     * PrintTicket does nothing here. Sharing logs a ShareTicket analytics event, then shares only
     * while the fragment is attached to an activity. A temporary ticket shares its temporary code,
     * or an empty string when it has none, and any other ticket shares its id.
     */
    fun handleEvent(ticketEvent: TicketEvent) {
        when (ticketEvent) {
            is PrintTicket -> {}
            is ShareTicketWithViewAction -> {
                (PushRegistrar.tracker.firebaseAnalytics as FirebaseAnalytics?)?.a(Bundle(), "ShareTicket")
                activity?.let {
                    val ticketCode = if (ticketEvent.ticket.isTemporary) {
                        ticketEvent.ticket.temporaryTicketCode.orEmpty()
                    } else {
                        ticketEvent.ticket.ticketId
                    }
                    TicketShare.shareTicket(
                        it,
                        ticketCode
                    )
                }
            }

            is TurboPayoutAction -> {
                cashOutViewModel.sendTicket(ticketEvent.ticket)
            }

            is RepeatTicketAction -> {
                // Repeating a ticket asks ticketViewModel to fetch it with a delay, using the
                // event's ticket id.
                ticketViewModel.fetchWithDelay(ticketEvent.ticketId)
            }

            is AddAutoCashValue -> {
                ticketViewModel.addAutoCashOut(ticketEvent.ticketId, ticketEvent.minimalCashOut)
            }

            is DeleteAutoCashValue -> {
                // Deleting an auto cash-out always passes true along with the ticket id.
                ticketViewModel.deleteAutoCashOut(ticketEvent.ticketId, true)
            }

            is OpenEvent -> {
                // Match details open with back set to true.
                navigator.showMatchDetails(eventId = ticketEvent.eventId, back = true)
            }
        }
    }

}
