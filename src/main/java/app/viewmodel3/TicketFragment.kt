package app.viewmodel3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import app.base2.BaseFragment2
import app.base.BaseActivity2
import app.delay.MainNavigator
import app.errors2.AppError
import app.errors2.BonusNotificationConditionValidationFailed
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.jalvedor.combination.JalveDorCombinationsAdapter
import app.ticket.EmptyEventY
import app.ticket.FindQuickCodeEvent
import app.ticket.InitKeyboardEvent
import app.ticket.JalvedorEvent
import app.ticket.SetTaxOptimizationValue
import app.ticket.StakeChangeEvent
import app.ticket.StakeSystemChangeEvent
import app.ui.dialogs.ViewUtils
import app.ui.dialogs.parseDoubleOrZero
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.Change
import callbacks.EventCallback
import app.ui.binding.TicketBinding
import app.viewmodel.CasinoViewModel2
import app.viewmodel.MainViewModel
import app.viewmodel.TicketViewModel2

/**
 * The bet slip of the right drawer: the current ticket, its stake keyboard, payin and submit.
 * Observed values and the widgets' events all go through TicketEventHandler, whose case index
 * tells the source.
 */
class TicketFragment : BaseFragment2() {

    var binding: TicketBinding? = null

    @get:JvmName("ticketViewModelRef")
    val ticketViewModel: TicketViewModel2 by activityViewModels()
    val accountViewModel: CasinoViewModel2 by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    /** True while a submit or payin runs; the slip ignores edits until its result arrives. */
    private var locked = false

    val mainNavigator: MainNavigator get() = getNavigator()

    fun getTicketViewModel(): TicketViewModel2 = ticketViewModel

    fun getNavigator(): MainNavigator = (requireActivity() as BaseActivity2).mNavigationController

    fun isJalveDorLocked(): Boolean = locked

    fun text(resId: Int): String = getString(resId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = TicketBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // The widgets hand their events to the same handler as the observers.
        b.ticketItemsRecycler.adapter = app.ticket.TicketItemAdapter(TicketEventHandler(this, 23))
        b.combinationsRecycler.adapter = JalveDorCombinationsAdapter("TICKET", TicketEventHandler(this, 24))
        b.numericKeyboard.setListener(TicketEventHandler(this, 24))
        b.dummyView.setOnClickListener(NavigationClickListener(this, 0))
        b.dummyText.setOnClickListener(NavigationClickListener(this, 2))
        val widgetEvents = TicketEventHandler(this, 25)
        b.ticketDetails.listener = widgetEvents
        b.stakeInput.listener = { widgetEvents(it) }
        b.totalStakeInput.listener = { widgetEvents(it) }
        b.amountInput.listener = { widgetEvents(it) }
        b.acceptDeclineWidget.setListener { ticketViewModel.answerTicketChange(it == Change.ACCEPT) }
        b.errorView.actionListener = { ViewUtils.setVisible(b.errorView, false) }
        // The ticket's kind: a plain ticket, a system, or a system of systems.
        b.walletTabs.setTabThreeText(text(R.string.label_ticket_block), null)
        b.walletTabs.setTabOneText(text(R.string.label_ticket_system), null)
        b.walletTabs.setTabTwoText(text(R.string.label_ticket_system_in_system), null)
        b.walletTabs.setListener(EventCallback { ticketViewModel.selectTicketType(it as Int) })

        val vm = ticketViewModel
        observeResult(vm.ticket, TicketEventHandler(this, 0))
        observeResult(vm.bunkerResult, TicketEventHandler(this, 15), TicketEventHandler(this, 1))
        observeResult(vm.removeTicketResult, TicketEventHandler(this, 2), TicketEventHandler(this, 3))
        observeResult(vm.removeTicketItemResult, TicketEventHandler(this, 4), TicketEventHandler(this, 5))
        observeResult(vm.updateSelectionResult, TicketEventHandler(this, 10), TicketEventHandler(this, 6))
        observeResult(vm.sessionState, TicketEventHandler(this, 7), TicketEventHandler(this, 11), locks = true)
        observeResult(vm.submitTicketResult, TicketEventHandler(this, 9), TicketEventHandler(this, 8), locks = true)
        observeResult(vm.stakeLiveData, TicketEventHandler(this, 12))
        observeResult(vm.stakeResultLiveData, TicketEventHandler(this, 13))
        observeResult(vm.ticketStateResult, TicketEventHandler(this, 16), TicketEventHandler(this, 20))
        observeResult(vm.removeTicketLiveData, TicketEventHandler(this, 17))
        observeResult(vm.selectionsState, TicketEventHandler(this, 18))
        observeResult(vm.payinMethodState, TicketEventHandler(this, 19))
        observeResult(vm.deleteResultLiveData, TicketEventHandler(this, 21))
        observeResult(vm.liveState, TicketEventHandler(this, 22))
        observeResult(vm.payoutState, TicketEventHandler(this, 25))
        observeResult(vm.amountResult, TicketEventHandler(this, 27))
        observeResult(mainViewModel.myAccount, TicketEventHandler(this, 14))
        // The ticket of a quick code is on the slip: its stake is taken over.
        // A code that finds no ticket shows the server's error.
        vm.switchedTemporaryTicket.observe(viewLifecycleOwner) { result ->
            quickCode?.let { code ->
                binding?.ticketDetails?.fastCode?.clear(true)
                val failed = result.state as? ErrorState
                if (failed != null) TicketEventHandler(this, 11)(failed.error) else vm.requestSelectedCode(code)
            }
            quickCode = null
            vm.submitTicket(null)
        }
        vm.reloadTickets()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The quick code whose ticket is being put on the slip; its stake follows once it is there. */
    private var quickCode: String? = null

    /**
     * A ticket event changes what the slip shows: the dialogs close and the ticket state is sent
     * again. A quick code first puts the selections of its ticket on the slip.
     */
    fun handleEvent(event: JalvedorEvent) {
        hideTicketDialogs()
        val vm = ticketViewModel
        when (event) {
            is FindQuickCodeEvent -> {
                quickCode = event.code
                vm.requestTemporaryTicket(event.code, true)
            }
            // A typed stake or a quick amount is the ticket's pay-in; an empty field is no stake.
            is StakeChangeEvent -> vm.loadAmount(event.newValue.parseDoubleOrZero())
            is StakeSystemChangeEvent -> vm.loadAmount(event.newValue.parseDoubleOrZero())
            is SetTaxOptimizationValue -> vm.setSplitNumber(event.value)
            // The pay-in button: the ticket is placed from the chosen account; a player who isn't
            // signed in gets it as a quick ticket, whose code is shown (case 7).
            EmptyEventY.INSTANCE -> {
                if (!mainViewModel.isLoggedIn()) {
                    locked = true
                    vm.playTemporaryTicket()
                } else vm.refreshTicketReports(binding!!.ticketDetails.isAcceptChangesChecked(), binding!!.ticketDetails.walletType)
                return
            }
            // The account to pay from is read when the ticket is placed.
            is InitKeyboardEvent, is app.ticket.TicketAccountTypeChangedEvent -> return
        }
        vm.submitTicket(null)
    }

    /**
     * A failed bonus payout condition (TicketUseCases' submit) asks the player to confirm in the
     * bonus dialog, whose confirm (TicketWalletEvent) submits again through case 26.
     */
    fun handleTicketError(error: AppError) {
        locked = false
        val host = activity as? BaseActivity2 ?: return
        if (error is BonusNotificationConditionValidationFailed) {
            host.showBonusConditionValidationWidget(TicketEventHandler(this, 26), error.errorResponse.getJoinedErrorMessages() ?: "")
        } else {
            host.showError(error)
        }
    }

    fun handleTicketState(error: AppError) {
        hideTicketDialogs()
        (activity as? BaseActivity2)?.showError(error)
    }

    fun hideTicketDialogs() {
        locked = false
        binding?.dialogWidget?.update(false, "")
    }

    private fun observeValue(source: LiveData<*>, handler: TicketEventHandler) {
        source.observe(viewLifecycleOwner) { handler.invoke(it) }
    }

    /**
     * Success data goes to onSuccess (a loading state is no result yet), the error of a failure to
     * onError. A source that [locks] keeps the slip locked from its loading state to its result.
     */
    private fun observeResult(source: LiveData<*>, onSuccess: TicketEventHandler, onError: TicketEventHandler? = null, locks: Boolean = false) {
        source.observe(viewLifecycleOwner) { value ->
            val state = (value as? StateHandler<*>)?.state ?: value
            if (locks) locked = state is SuccessState<*> && state.isLoading
            when (state) {
                is SuccessState<*> -> if (!state.isLoading) onSuccess.invoke(state.data)
                is ErrorState -> onError?.invoke(state.error)
                else -> onSuccess.invoke(state)
            }
        }
    }
}
