/*
 * Dialog fragment where a user enters or scans a retail payout ticket id, sees the loaded ticket
 * in a one-item list and confirms its payout through the confirm widget. Two view models are
 * created lazily, and both live in the fragment's own ViewModelStore. TicketViewModel2 loads
 * tickets and reports payout results, and SearchViewModel supplies ticket ids through
 * searchResults. onCreateView builds binding4 by hand, and onViewCreated wires listeners and
 * observers whose results come back through PayoutTicketCallback kinds. The selected ticket id is
 * kept in payoutConfirmWidget.ticket: it is set when a ticket loads and set back to empty after a
 * payout.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setUnderlineText
import app.ticket.EvtaVioAdapter
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import app.dialog2.PayoutConfirmListener as DispatchFunction
import app.text.ActionClickListener
import app.text.EventDispatcher
import app.ui.binding.AppBarBinding
import app.ui.binding.TicketMultibetBinding
import app.ui.dialogs.onTextChanged
import app.ui.dialogs.setVisible
import app.observers.ObserverUtils
import app.viewmodel.SearchViewModel
import app.viewmodel.TicketViewModel2

class PayoutRetailFragment : HiltDialogFragmentH() {
    /**
     * Null until onCreateView succeeds. Every use dereferences it with !!, so any method that
     * touches it must run only while the view exists.
     */
    var binding4: TicketMultibetBinding? = null
    /**
     * Resolved on first access to value. Its owner is the fragment, so the view model lives as
     * long as the fragment, not the activity.
     */
    val payoutViewModel: ViewModelLazy<TicketViewModel2>
    val ticketsViewModel: ViewModelLazy<SearchViewModel>

    /**
     * Runs during construction, before the fragment is attached. Nothing here touches a
     * ViewModelStore yet, because each producer runs only when a lazy's value is first read.
     */
    init {
        val ownerProducer = FragmentOwnerProvider(this, 0)
        // NONE skips locking, which holds only while the owner lazies are first read from one
        // thread, such as the main thread the lifecycle callbacks run on.
        val mode = LazyThreadSafetyMode.NONE
        val owner = lazy(mode) { ownerProducer() }
        // The store, factory and extras producers all read the same owner lazy, so the owner is
        // resolved once and shared by all three.
        payoutViewModel = ViewModelLazy(
            TicketViewModel2::class,
            { owner.value.viewModelStore },
            LazyViewModelFactory(this, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
        // SearchViewModel gets its own provider and lazy. Kind 1 also returns the fragment, so
        // both view models share the fragment's store.
        val ownerProducer1 = FragmentOwnerProvider(this, 1)
        val owner1 = lazy(mode) { ownerProducer1() }
        ticketsViewModel = ViewModelLazy(
            SearchViewModel::class,
            { owner1.value.viewModelStore },
            OwnerViewModelFactory(this, owner1),
            {
                (owner1.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which is why it is called
        // in onCreate. STYLE_NO_TITLE removes the dialog's title area.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, because the dialog adds the returned root itself.
        val view = inflater.inflate(R.layout.fragment_payout_retail, container, false)
        // i always holds the id being looked up, so the exception below names the first view that
        // is missing. For example, if the layout lacks payout_text_2, the lookup fails while i is
        // R.id.payout_text_2, and that id's resource name goes into the message.
        var i = R.id.image_view_submit
        val imageViewSubmit = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_submit)
        if (imageViewSubmit != null) {
            i = R.id.nested_layout_view
            // This child is an included app bar layout. It is bound on its own so that its
            // titleText and logoImage can be reached.
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.nested_layout_view)
            if (toolbarView != null) {
                val toolbar = AppBarBinding.bind(toolbarView)
                i = R.id.edit_text_payout_id
                val editTextPayoutId = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_payout_id)
                if (editTextPayoutId != null) {
                    i = R.id.image_view_scan_code
                    val imageViewScanCode = ViewBindings.findChildViewById<ImageFilterView>(view, R.id.image_view_scan_code)
                    if (imageViewScanCode != null) {
                        i = R.id.payout_confirm_widget
                        val payoutConfirmWidget =
                            ViewBindings.findChildViewById<PayoutRetailTicketConfirmDialogWidget>(view, R.id.payout_confirm_widget)
                        if (payoutConfirmWidget != null) {
                            i = R.id.progress_fetch
                            val progressFetch = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_fetch)
                            if (progressFetch != null) {
                                i = R.id.end_picker
                                val recyclerViewTickets = ViewBindings.findChildViewById<RecyclerView>(view, R.id.end_picker)
                                if (recyclerViewTickets != null) {
                                    i = R.id.payout_text_1
                                    val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.payout_text_1)
                                    if (textView1 != null) {
                                        i = R.id.payout_text_2
                                        val textView2 =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.payout_text_2)
                                        if (textView2 != null) {
                                            i = R.id.payout_text_3
                                            val textView3 =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.payout_text_3)
                                            if (textView3 != null) {
                                                i = R.id.payout_text_4
                                                val textView4 =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.payout_text_4)
                                                if (textView4 != null) {
                                                    i = R.id.layout_account_verification_view_7
                                                    // These three lookups only have to succeed, and a
                                                    // missing one aborts with its id name like the
                                                    // others.
                                                    val groupOne = ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7)
                                                    if (groupOne != null) {
                                                        i = R.id.payout_divider_2
                                                        val groupThree =
                                                            ViewBindings.findChildViewById<View>(view, R.id.payout_divider_2)
                                                        if (groupThree != null) {
                                                            i = R.id.payout_divider_3
                                                            val groupFour =
                                                                ViewBindings.findChildViewById<View>(view, R.id.payout_divider_3)
                                                            if (groupFour != null) {
                                                                // The cast throws ClassCastException if the layout
                                                                // root is not a ConstraintLayout. binding4 is stored
                                                                // before the method returns, because onViewCreated
                                                                // and every callback read it.
                                                                binding4 = TicketMultibetBinding(
                                                                    view as ConstraintLayout,
                                                                    imageViewSubmit,
                                                                    toolbar,
                                                                    editTextPayoutId,
                                                                    imageViewScanCode,
                                                                    payoutConfirmWidget,
                                                                    progressFetch,
                                                                    recyclerViewTickets,
                                                                    textView1,
                                                                    textView2,
                                                                    textView3,
                                                                    textView4,
                                                                    0,
                                                                )
                                                                toolbar.titleText.text =
                                                                    string(R.string.payout_retail_tickets)
                                                                // This root is the view that onViewCreated receives
                                                                // next.
                                                                return binding4!!.root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the failing id into a
        // readable name of the form package:type/entry.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already returned here, so binding4 is set, and every label is filled
        // from string() lookups.
        binding4!!.textEnterPayoutId.text =
            string(R.string.enter_payout_id)
        binding4!!.editTextPayoutId.hint =
            string(R.string.please_enter_payout_id)
        binding4!!.textRetailPayment1.hint =
            string(R.string.retail_payment_text_1)
        binding4!!.textRetailPayment2.hint =
            string(R.string.retail_payment_text_2)
        binding4!!.textRetailPaymentLink.setUnderlineText(string(R.string.retail_payment_text_link))
        // With no item animator, each submitList swaps the single ticket row without a change
        // animation.
        binding4!!.recyclerViewTickets.itemAnimator = null
        // Installs the adapter only when none is set. clearResults must come after this, because
        // it casts the adapter to EvtaVioAdapter and throws on null.
        if (binding4!!.recyclerViewTickets.adapter == null) {
            binding4!!.recyclerViewTickets.adapter = EvtaVioAdapter(
                PayoutTicketCallback(
                    this,
                    0
                ),
                null
            )
            clearResults()
        }
        val it = binding4!!
        // Kind 1 falls into PayoutClickListener's else branch, so tapping the toolbar logo
        // dismisses the dialog.
        it.toolbar.logoImage.setOnClickListener(PayoutClickListener(this, 1))
        it.payoutConfirmWidget.listener =
            DispatchFunction(
                14,
                this,
                it
            )
        it.editTextPayoutId.onTextChanged(
            EventDispatcher(
                it,
                26
            )
        )
        it.imageViewSubmit.setOnClickListener(
            ActionClickListener(
                20,
                it,
                this
            )
        )
        // Kind 0 runs the camera feature and permission checks before the scanner opens.
        it.imageViewScanCode.setOnClickListener(PayoutClickListener(this, 0))
        // Ticket loads: kind 1 handles a TicketUI by showing it and storing its id, and kind 2
        // handles a PaymentError. Both end in resetScanState.
        ObserverUtils.observe(
            this,
            ticketViewModel().ticketResult,
            PayoutTicketCallback(this, 1),
            PayoutTicketCallback(this, 2)
        )
        // Payout outcomes: kind 3 handles a PayoutRetailTicketUI by showing its message and
        // reloading the ticket. Kind 4 handles a PaymentError by ending the widget's loading
        // state.
        ObserverUtils.observe(
            this,
            ticketViewModel().payoutResult,
            PayoutTicketCallback(this, 3),
            PayoutTicketCallback(this, 4)
        )
        // Kind 5 reaches PayoutTicketCallback's else branch, which loads the given ticket id and
        // then calls setSearchResult(null).
        val it3 = ticketsViewModel
        ObserverUtils.observe(
            this,
            it3.value.searchResults,
            PayoutTicketCallback(
                this,
                5
            )
        )
        // postValue hands the value to the main thread later, after this method returns, by which
        // time the observers above are attached.
        it3.value.searchQuery.postValue(Unit)
    }

    /**
     * The first call creates or fetches TicketViewModel2 from the fragment's store. That store is
     * available only once the fragment is attached, so this must not be called earlier.
     */
    fun ticketViewModel(): TicketViewModel2 {
        return payoutViewModel.value
    }

    /** [ticketViewModel] under the name the submit click (ActionClickListener kind 20) calls it. */
    fun viewModel(): TicketViewModel2 = ticketViewModel()

    /**
     * PayoutTicketCallback calls this after a ticket load succeeds or fails. It undoes the
     * progress and scan-icon changes made when loading began and empties the id field.
     */
    fun resetScanState() {
        binding4!!.progressFetch.setVisible(false)
        binding4!!.imageViewScanCode.setVisible(true)
        binding4!!.editTextPayoutId.setText("")
    }

    /**
     * Throws if the adapter is unset or is not a EvtaVioAdapter. An empty ticket id marks that no
     * ticket is selected.
     */
    fun clearResults() {
        // Called from onViewCreated right after the adapter is installed, so the dialog starts
        // with an empty list and no selected ticket.
        val adapter = binding4!!.recyclerViewTickets.adapter
        (adapter as EvtaVioAdapter).submitList(emptyList())
        binding4!!.payoutConfirmWidget.ticket =
            ""
    }
}
