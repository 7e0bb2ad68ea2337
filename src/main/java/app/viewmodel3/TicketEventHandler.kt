/*
 * Pushes values observed by the ticket slip screen into the views of the owning TicketFragment and
 * forwards user actions to its view model. Each TicketEventHandler is built with a case number,
 * and invoke branches on it to decide which type to cast the incoming value to and which widgets
 * to update. The cases share the fragment's binding, its ticketViewModel and the combinations
 * adapter's selection and value models. A ticket emission (case 0) rebuilds those value models
 * through updateCombinations, and a stake emission (case 12) later fills them with amounts. Most
 * cases end by calling back into fragment helpers such as handleEvent, handleTicketError or
 * reloadTickets.
 */
package app.viewmodel3

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.jalvedor.combination.JalveDorCombinationsAdapter
import app.jalvedor.combination.InputValueModel
import app.jalvedor.combination.KeyboardEvent
import app.jalvedor.combination.OnInitKeyboard
import app.jalvedor.combination.OnRegisterEditText
import app.jalvedor.combination.OnReset
import app.jalvedor.combination.OnSelectCombination
import app.jalvedor.combination.OnTextChangeCombination
import app.jalvedor.combination.OnTotalStake
import app.betting.notify.NotificationSettings
import app.config.StringResolver as ErrorMessages
import app.config.MoneyFormatter
import app.currency.CurrencyConfig
import app.errors2.ApiError
import app.errors2.AppError
import app.errors2.NotLoggedInError
import app.state.LoadingState
import app.state.SingleEvent
import app.ticket.JalvedorEvent
import app.ticket.EmptyEventE.INSTANCE as EmptyEventE
import app.ticket.OnOpenEvent
import app.ticket.OpenMenuItem
import app.ticket.RemoveTicketItemEvent
import app.ticket.SetBunkerEvent
import app.ticket.TicketItemAdapter
import app.ticket.TicketItemEvent
import app.ticket.TicketWalletEvent
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.StakeUIModel
import be.evvaria.meridianbet.core.modelui.TicketConstrainsUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import callbacks.EventCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.delay.MainNavigator

/**
 * Both the owner and the case number are fixed at construction, so one instance serves exactly one
 * source. The non-null casts such as it as AppError throw on null or on a value of another type.
 * The nullable casts in cases 0, 7, 12, 13, 14 and 27 let null through, after which the case
 * either skips its work or falls back.
 */
class TicketEventHandler(
    @JvmField val owner: TicketFragment,
    @JvmField val caseIndex: Int
) : EventCallback {
    // One handler class serves all ticket screen observers; caseIndex selects the source.
    override fun invoke(it: Any?): Any {
        // Cases that touch views read fragment.binding with !!, so they may only run while the
        // fragment's view exists; a null binding throws.
        val fragment = owner
        when (caseIndex) {
            0 -> {
                val ticket = it as TicketUI?
                if (ticket != null) {
                    // A negative forced mode maps to tab 0, otherwise the mode is the tab index:
                    // forcedMode -1 gives 0, forcedMode 2 gives 2.
                    val desiredWalletType = if (ticket.forcedMode < 0) 0 else ticket.forcedMode

                    // The tab is reselected only when it differs, so a ticket emitted again with
                    // the same mode leaves the tabs untouched.
                    if (fragment.binding!!.walletTabs.position != desiredWalletType) {
                        fragment.binding!!.walletTabs.selectTab(desiredWalletType, false)
                    }

                    // Tabs 0 and 1 always show the details; tab 2 shows them only for
                    // system-in-system, otherwise systemInSystemView appears instead. The
                    // combinations list needs a tab above 0, more than one combination and no
                    // system-in-system: tab 1 with 3 combinations shows it, tab 1 with 1
                    // combination hides it.
                    val showDetails = desiredWalletType < 2 || (desiredWalletType == 2 && ticket.isSystemInSystem)
                    ViewUtils.setVisible(fragment.binding!!.ticketDetails, showDetails)
                    ViewUtils.setVisible(fragment.binding!!.systemInSystemView, desiredWalletType == 2 && !ticket.isSystemInSystem)
                    ViewUtils.setVisible(fragment.binding!!.combinationsRecycler, desiredWalletType > 0 && ticket.combinations.size > 1 && !ticket.isSystemInSystem)
                    ViewUtils.setVisibleOrHidden(fragment.binding!!.selectionGroup, showDetails)

                    // Tax optimisation is offered only on tab 0.
                    fragment.binding!!.ticketDetails.updateTaxOptimizationVisibility(desiredWalletType == 0)

                    (fragment.binding!!.ticketItemsRecycler.adapter as? TicketItemAdapter)?.submitList(ticket.ticketItems)

                    fragment.binding!!.ticketDetails.bindTicket(ticket)
                    // With activeBonusValue 5 the label reads as the bonus string followed by "
                    // (+5%)"; without bonus definitions it ends in "(+0%)".
                    val bonusLabel = fragment.text(R.string.bonus_label) + " (+" + (ticket.bonusDefinitionsUI?.activeBonusValue
                        ?: 0) + "%)"
                    fragment.binding!!.bonusText.text = bonusLabel

                    // The position is read back after the possible reselection above.
                    val position = fragment.binding!!.walletTabs.position
                    val currency = CurrencyConfig.currency
                    // The currency code is compared case-insensitively, so "eur" or "EUR" becomes
                    // "€" while any other code is shown as it stands. The constraint branches
                    // below repeat the same rule.
                    val isEur = currency.uppercase() == "EUR"
                    val cur = if (isEur) "€" else currency
                    fragment.binding!!.bonusWidget.bindBonus(ticket, position, cur)
                    // Bonus constraints are made visible only when the ticket carries
                    // bonus-account constraints and the details view is on wallet type 1. They are
                    // still bound when hidden, including with null.
                    val showBonusConstraints = ticket.bonusConstrainsForBonusAccount != null && fragment.binding!!.ticketDetails.walletType == 1
                    fragment.binding!!.bonusWidget.setVisibleBonusConstraints(showBonusConstraints)
                    fragment.binding!!.bonusWidget.bindBonusConstraints(ticket.bonusConstrainsForBonusAccount)

                    fragment.binding!!.notificationWidget.showBonusDetails(ticket)

                    // The combinations adapter is refreshed before the constraint handling so that
                    // both reflect the same ticket.
                    updateCombinations(ticket)

                    // Each constraint subtype decides which of the change dialog, the
                    // accept/decline widget, the constraints group and the waiting loader appear.
                    // A subtype not listed leaves them as they were.
                    if (ticket.constrainsUI != null) {
                        when (ticket.constrainsUI) {
                            is TicketConstrainsUI.TicketHasChangesUI -> {
                                val message = (ticket.constrainsUI as TicketConstrainsUI.TicketHasChangesUI).message
                                ViewUtils.setVisible(fragment.binding!!.acceptDeclineWidget, false)
                                ViewUtils.setVisible(fragment.binding!!.constraintsGroup, false)

                                fragment.binding!!.ticketDetails.updatePayinAmount(ticket.payin)

                                // The change dialog is raised only while the view model reports a
                                // first load. The server message is used when present, otherwise a
                                // fixed string.
                                if (fragment.ticketViewModel.isFirstLoad) {
                                    fragment.binding!!.dialogWidget.update(true, message ?: fragment.text(R.string.ticket_has_changes))
                                }
                            }

                            is TicketConstrainsUI.TicketBonusHasChangesUI -> {
                                val message = (ticket.constrainsUI as TicketConstrainsUI.TicketBonusHasChangesUI).message
                                ViewUtils.setVisible(fragment.binding!!.acceptDeclineWidget, false)
                                ViewUtils.setVisible(fragment.binding!!.constraintsGroup, false)

                                fragment.binding!!.ticketDetails.updatePayinAmount(ticket.payin)

                                if (fragment.ticketViewModel.isFirstLoad) {
                                    fragment.binding!!.dialogWidget.update(true, message ?: fragment.text(R.string.ticket_has_bonus_changes), isBonus = true)
                                }
                            }

                            is TicketConstrainsUI.AuthorizationWaitForAcceptOrDeclineUI -> {
                                val message = (ticket.constrainsUI as TicketConstrainsUI.AuthorizationWaitForAcceptOrDeclineUI).message
                                // Both accept/decline branches call the dialog loader with no
                                // message and false before binding the widget and revealing the
                                // constraints group.
                                fragment.binding!!.dialogWidget.showLoading(null, false)

                                val currency2 = CurrencyConfig.currency
                                val cur2 = if (currency2.uppercase() == "EUR") "€" else currency2
                                val descriptionText = message ?: fragment.text(R.string.accept_or_decline_ticket_changes)
                                // The player answers the trader's changed ticket here, so its
                                // buttons take taps, as for a bonus resubmission.
                                fragment.binding!!.acceptDeclineWidget.bindTicket(ticket, cur2, descriptionText, true)
                                ViewUtils.setVisible(fragment.binding!!.constraintsGroup, true)

                                fragment.binding!!.ticketDetails.updatePayinAmount(ticket.payin)
                            }

                            is TicketConstrainsUI.TicketBonusResubmitRequired -> {
                                val message = (ticket.constrainsUI as TicketConstrainsUI.TicketBonusResubmitRequired).message
                                fragment.binding!!.dialogWidget.showLoading(null, false)

                                val currency2 = CurrencyConfig.currency
                                val cur2 = if (currency2.uppercase() == "EUR") "€" else currency2
                                val descriptionText = message ?: fragment.text(R.string.accept_or_decline_ticket_changes_bonus)
                                fragment.binding!!.acceptDeclineWidget.bindTicket(ticket, cur2, descriptionText, true)
                                ViewUtils.setVisible(fragment.binding!!.constraintsGroup, true)

                                fragment.binding!!.ticketDetails.updatePayinAmount(ticket.payin)
                            }

                            is TicketConstrainsUI.ConstrainsWaitingAuthorizationUI -> {
                                val message = (ticket.constrainsUI as TicketConstrainsUI.ConstrainsWaitingAuthorizationUI).message
                                // Waiting states pass the server message and true to the loader,
                                // and the pay-in amount is still refreshed.
                                fragment.binding!!.dialogWidget.showLoading(message, true)
                                fragment.binding!!.ticketDetails.updatePayinAmount(ticket.payin)
                            }

                            is TicketConstrainsUI.TicketRejected -> {
                                val message = (ticket.constrainsUI as TicketConstrainsUI.TicketRejected).message
                                ViewUtils.setVisible(fragment.binding!!.acceptDeclineWidget, false)
                                ViewUtils.setVisible(fragment.binding!!.constraintsGroup, false)

                                // The slip is emptied through EmptyEventE first. On later loads
                                // the drawers close; on the first load the error view shows the
                                // message, or the ticket label followed by a space and the ticket
                                // status.
                                fragment.handleEvent(EmptyEventE)
                                if (!fragment.ticketViewModel.isFirstLoad) {
                                    (fragment.activity as BaseActivity?)?.closeDrawers()
                                } else {
                                    val finalMessage = message ?: (fragment.text(R.string.label_ticket) + " " + ticket.status)
                                    fragment.binding!!.errorView.showMessage(finalMessage)
                                }
                            }

                            is TicketConstrainsUI.WaitingTicketUI -> {
                                val message = (ticket.constrainsUI as TicketConstrainsUI.WaitingTicketUI).message
                                fragment.binding!!.dialogWidget.showLoading(message, true)
                                fragment.binding!!.ticketDetails.updatePayinAmount(ticket.payin)
                            }

                            else -> {}
                        }
                    }

                    // The text is set to empty when there is no description, so a previous
                    // ticket's text does not remain behind.
                    ViewUtils.setVisible(fragment.binding!!.dummyView, ticket.dummyDescription != null)
                    fragment.binding!!.dummyText.text = ticket.dummyDescription ?: ""
                }
            }

            1 -> {
                // This case resets loadingWidget, not dialogWidget as cases 20 and else do, before
                // handing the error to the fragment.
                val error = it as AppError

                fragment.binding!!.loadingWidget.showLoading(null, false)
                fragment.handleTicketError(error)
            }

            2 -> {
                // Case 2 ignores its argument and only ends the pay-in state in the details view.
                fragment.binding!!.ticketDetails.onPayinFinished()
            }

            3 -> {
                val error = it as AppError

                // Only NotLoggedInError has an effect here, opening the right-hand drawer; any
                // other error is dropped.
                if (error is NotLoggedInError) {
                    (fragment.activity as? BaseActivity)?.openRight()
                }
            }

            4 -> {
                // The deposit pay-in button is re-enabled and the account is reloaded in the
                // fragment's lifecycleScope, so the request is tied to the fragment's lifecycle.
                fragment.binding!!.ticketDetails.setEnableButtonDepositPayin(true)
                fragment.lifecycleScope.launch { refreshDepositState() }
            }

            5 -> {
                it as AppError

                // Case 5 does the same as case 4, but its argument must be an AppError.
                fragment.binding!!.ticketDetails.setEnableButtonDepositPayin(true)
                fragment.lifecycleScope.launch { refreshDepositState() }
            }

            6 -> {
                it as AppError

                // This is the same as case 2, except the value must be an AppError.
                fragment.binding!!.ticketDetails.onPayinFinished()
            }

            7 -> {
                val ticketId = it as String?
                if (ticketId != null) {
                    // Open dialogs are hidden before navigating to the ticket's details; a null id
                    // does nothing.
                    fragment.hideTicketDialogs()
                    fragment.mainNavigator.showTicketDetails(ticketId, true, fragment.text(R.string.fast_bet_title), false)
                }
            }

            8 -> {
                val errorEvent = it as AppError
                // Every error is a PaymentError (the errors' base), so each is shown: the
                // server's in the slip's error view (a refused ticket's reason too, its offer
                // gone), the others by the host.
                run {
                    // A rejected ticket hides the accept/decline widget and the constraints group,
                    // so no offer can be answered. The error view then shows the message, or the
                    // label followed by the status.
                    if (errorEvent is app.errors2.TicketRejected) {
                        ViewUtils.setVisible(fragment.binding!!.acceptDeclineWidget, false)
                        ViewUtils.setVisible(fragment.binding!!.constraintsGroup, false)
                        fragment.binding!!.errorView.showMessage(errorEvent.message ?: (fragment.text(R.string.label_ticket) + " " + errorEvent.status))
                    } else if (errorEvent is ApiError) {
                        val errorResponse = errorEvent.errorResponse
                        var messageError = errorResponse.message
                        // When the server sends no message, the error code is used as a
                        // translation key. Every branch of the when yields the code itself, so the
                        // key is null only when the code is null, and that case selects the
                        // generic error_unknown string.
                        if (messageError == null) {
                            val context = fragment.requireContext()
                            // Known cash-out codes are translated as-is, others by their code or a generic message.
                            val key = when (errorResponse.code) {
                                "CASH_OUT_NOT_ALLOWED" -> "CASH_OUT_NOT_ALLOWED"
                                "CASH_OUT_AMOUNT_CHANGED" -> "CASH_OUT_AMOUNT_CHANGED"
                                else -> errorResponse.code
                            }
                            messageError = if (key != null) ErrorMessages.translate(key) else ErrorMessages.getString(R.string.error_unknown, context)
                        }
                        fragment.binding!!.errorView.showMessage(messageError)
                    } else {
                        // Errors of any other kind close the ticket dialogs and go to the
                        // fragment's general error handling.
                        fragment.hideTicketDialogs()
                        fragment.handleTicketError(errorEvent)
                    }
                }
            }

            9 -> {
                // Running animations on the dialog are cancelled, with any exception from cancel
                // ignored. The fields are then cleared so the dialog holds no reference to them.
                fragment.hideTicketDialogs()
                // A placed ticket leaves no change to answer: the trader's offer goes.
                ViewUtils.setVisible(fragment.binding!!.acceptDeclineWidget, false)
                ViewUtils.setVisible(fragment.binding!!.constraintsGroup, false)
                val dialog = fragment.binding!!.dialogWidget
                dialog.animation1?.let { animation ->
                    try {
                        animation.cancel()
                    } catch (e: Exception) {
                    }
                }
                dialog.animation2?.let { animation ->
                    try {
                        animation.cancel()
                    } catch (e: Exception) {
                    }
                }
                dialog.animation1 = null
                dialog.animation2 = null
                // The slip is emptied. The drawers close on later loads, while the first load
                // shows the submitted dialog, clears the submission and sets the notification
                // flag.
                fragment.handleEvent(EmptyEventE)
                if (!fragment.ticketViewModel.isFirstLoad) {
                    (fragment.activity as? BaseActivity)?.closeDrawers()
                } else {
                    fragment.ticketViewModel.submitTicket(null)
                    fragment.binding!!.dialogWidget.update(true, fragment.text(R.string.ticket_submited), true, true)
                    val viewModel = fragment.ticketViewModel
                    // This refresh runs in viewModelScope rather than lifecycleScope, so it is
                    // tied to the view model instead of the fragment.
                    viewModel.viewModelScope.launch { refreshDepositState() }
                    fragment.binding!!.ticketDetails.setAcceptChanges(true)
                    NotificationSettings.ticketClosed = true
                }

                // Tickets are reloaded on both paths.
                fragment.ticketViewModel.reloadTickets()
            }

            10 -> {
                (fragment.activity as? BaseActivity)?.closeRightDrawerIfVisible()
                // Case 10 closes the right drawer only if it is visible, hides the ticket dialogs
                // and reloads the tickets.
                fragment.hideTicketDialogs()
                fragment.ticketViewModel.reloadTickets()
            }

            11 -> {
                val errorEvent = it as AppError

                // Unlike cases 1 and 20, no loader is reset before the error is handled.
                fragment.handleTicketError(errorEvent)
            }

            12 -> {
                val event = it as StakeUIModel?
                if (event != null) {
                    // A stake typed by the user is not written back into the stake input, which
                    // keeps the field from echoing its own edit.
                    if (!event.isFromUser) {
                        fragment.binding!!.stakeInput.setValue(event.stake)
                    }

                    val adapter = fragment.binding!!.combinationsRecycler.adapter as? JalveDorCombinationsAdapter
                    if (adapter != null) {
                        val stakeValue = event.stake

                        // Per-combination distribution replaces the per-system mode that
                        // updateCombinations sets on a rebuild.
                        adapter.distributionMode = "PER_COMBINATION"

                        // Without an explicit selection every combination takes the stake.
                        val checkedIds = adapter.selectedPositions
                        if (checkedIds.isEmpty()) for (i in 0 until adapter.itemCount) checkedIds.add(i)

                        // Each selected combination gets its count times the stake. For example,
                        // with a stake of 2.0, nothing selected and counts 3 and 10, both become
                        // selected, their values become moneyFormat(6.0) and moneyFormat(20.0),
                        // and 26.0 is reported as the total.
                        var totalStake = 0.0
                        adapter.valueModels.forEach { entry ->
                            val key = entry.key
                            val value = entry.value
                            if (key in checkedIds) {
                                adapter.valueModels[key]?.value = MoneyFormatter.moneyFormat(value.combinationCount * stakeValue)
                                totalStake += value.combinationCount * stakeValue
                            }
                        }

                        // The total goes through the adapter's callbacks before the list is
                        // redrawn with the new values.
                        adapter.callbacks(OnTotalStake(totalStake))
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            13 -> {
                val event = it as StakeUIModel?

                if (event != null && (!event.isFromUser || event.isDefaultStake)) {
                    // Only stakes not typed by the user, or default stakes, are copied into the
                    // pay-in and total inputs.
                    fragment.binding!!.ticketDetails.setPayinValue(event.stake)
                    fragment.binding!!.totalStakeInput.setValue(event.stake)
                }
            }

            14 -> {
                val myAccountUI = it as MyAccountUI?

                if (myAccountUI != null) {
                    // The standard account is chosen only for a non-null account, yet the balances
                    // are updated even with null.
                    fragment.binding!!.ticketDetails.setStandardAccountIfHasMoney(myAccountUI)
                }

                fragment.binding!!.ticketDetails.updateAccountBalances(myAccountUI)

                val itemCount = (fragment.binding!!.ticketItemsRecycler.adapter as? TicketItemAdapter)?.itemCount ?: 0

                // An account arriving while the slip shows no items triggers a ticket reload. A
                // missing adapter counts as zero items.
                if (myAccountUI != null && itemCount <= 0) {
                    fragment.ticketViewModel.reloadTickets()
                }
            }

            15 -> {
                // Toggles the notification widget.
                val isVisible = fragment.binding!!.notificationWidget.visibility == View.VISIBLE

                ViewUtils.setVisible(fragment.binding!!.notificationWidget, !isVisible)
            }

            16 -> {
                // Cases 16 to 19, 21 and 22 forward their event unchanged and, unlike case 25,
                // ignore the lock.
                val outcome = it as JalvedorEvent

                fragment.handleEvent(outcome)
            }

            17 -> {
                val openEvent = it as JalvedorEvent

                fragment.handleEvent(openEvent)
            }

            18 -> {
                val event = it as JalvedorEvent

                fragment.handleEvent(event)
            }

            19 -> {
                val outcome = it as JalvedorEvent

                fragment.handleEvent(outcome)
            }

            20 -> {
                val state = it as AppError

                // Case 20 and the fallback branch below reset the dialog loader before the
                // fragment applies the state.
                fragment.binding!!.dialogWidget.showLoading(null, false)
                fragment.handleTicketState(state)
            }

            21 -> {
                val outcome = it as JalvedorEvent

                fragment.handleEvent(outcome)
            }

            22 -> {
                val combinationsChanged = it as JalvedorEvent

                fragment.handleEvent(combinationsChanged)
            }

            23 -> {
                val itemEvent = it as TicketItemEvent

                // While the fragment reports a lock, item events are ignored.
                if (fragment.isJalveDorLocked().not()) {
                    when (itemEvent) {
                        is RemoveTicketItemEvent -> {
                            val viewModel = fragment.ticketViewModel
                            val ticketItemId = itemEvent.ticketItemId
                            // A loading state is posted before the delete starts on the IO
                            // dispatcher, so the removal shows as in progress at once.
                            viewModel.removeItemState.postValue(SingleEvent(LoadingState(null, true)))
                            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.deleteTicketItem(ticketItemId) }
                        }

                        is OnOpenEvent -> {
                            (fragment.activity as? BaseActivity)?.onOpenEvent(itemEvent.eventId)
                        }

                        is SetBunkerEvent -> {
                            val viewModel = fragment.ticketViewModel
                            val ticketItemId = itemEvent.ticketItemId
                            // The bunker update for the item also runs on the IO dispatcher in
                            // viewModelScope.
                            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateBunker(ticketItemId) }
                        }

                        is OpenMenuItem -> {
                            (fragment.activity as? BaseActivity)?.onOpenMenuItem(itemEvent.menuItem)
                        }
                    }
                }
            }

            24 -> {
                val keyboardEvent = it as KeyboardEvent

                // The early return skips every keyboard event while locked.
                if (fragment.isJalveDorLocked()) return Unit

                when (keyboardEvent) {
                    is OnSelectCombination -> {
                        val viewModel = fragment.ticketViewModel
                        val value = keyboardEvent.value
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.selectCombination(value) }
                    }

                    is OnTextChangeCombination -> {
                        // Typing a combination's amount clears the single stake and takes the
                        // typed value as the total.
                        fragment.binding!!.stakeInput.clear()
                        fragment.binding!!.totalStakeInput.setValue(keyboardEvent.value)
                    }

                    is OnTotalStake -> {
                        fragment.binding!!.totalStakeInput.setValue(keyboardEvent.totalStake)
                    }

                    is OnRegisterEditText -> {
                        // The binding is evaluated only for its non-null check before the soft
                        // keyboard is disabled on the registered field.
                        fragment.binding!!
                        NumericTicketKeyboardWidget.disableSoftKeyboard(keyboardEvent.editText)
                    }

                    is OnInitKeyboard -> {
                        // The numeric keyboard replaces the details view's keyboard and receives
                        // the input connection it will type into.
                        ViewUtils.setVisible(fragment.binding!!.numericKeyboard, true)
                        fragment.binding!!.ticketDetails.showKeyboard(false)
                        fragment.binding!!.numericKeyboard.setInputConnection(keyboardEvent.inputConnection)
                    }

                    is OnReset -> {
                        // A reset clears both the stake input and the total stake input.
                        fragment.binding!!.stakeInput.clear()
                        fragment.binding!!.totalStakeInput.clear()
                    }
                }
            }

            25 -> {
                val event = it as JalvedorEvent

                // Like case 23, this event is dropped while locked.
                if (fragment.isJalveDorLocked().not()) {
                    fragment.handleEvent(event)
                }
            }

            26 -> {
                it as TicketWalletEvent

                val viewModel = fragment.ticketViewModel
                // Reports are refreshed with the accept-changes flag and wallet type read from the
                // details view at the moment of the event.
                viewModel.refreshTicketReports(
                    fragment.binding!!.ticketDetails.isAcceptChangesChecked(),
                    fragment.binding!!.ticketDetails.walletType,
                    true
                )
            }

            27 -> {
                val payinValue = it as Double?

                fragment.binding!!.ticketDetails.updatePayinAmount(payinValue ?: 0.0)
            }

            28 -> {
                // Case 28 empties the slip with EmptyEventE, closes all drawers rather than only
                // the right one, and reloads the tickets.
                fragment.hideTicketDialogs()
                fragment.handleEvent(EmptyEventE)
                (fragment.activity as BaseActivity?)?.closeDrawers()
                fragment.ticketViewModel.reloadTickets()
            }

            else -> {
                // Any case number not listed above, including negative ones, arrives here and is
                // treated like case 20.
                val state = it as AppError

                fragment.binding!!.dialogWidget.showLoading(null, false)
                fragment.handleTicketState(state)
            }
        }
        return Unit
    }

    /** A pay-in or a placed bet changes the balances the slip shows (case 14): the account is loaded again. */
    private fun refreshDepositState() = owner.mainViewModel.requestMyAccount()

    /**
     * The adapter is rebuilt only when the size differs or any combination at the same index
     * changes its text or system-in-system flag. Three combinations with the same texts leave it
     * untouched, so amounts already entered survive. The || short-circuits, so currentList is
     * indexed only after the size check passes.
     */
    private fun updateCombinations(ticket: TicketUI) {
        // Nothing is done unless the recycler's adapter is a JalveDorCombinationsAdapter.
        val adapter = owner.binding!!.combinationsRecycler.adapter as? JalveDorCombinationsAdapter ?: return
        val newData = ticket.combinations

        val dataHasChanged = newData.size != adapter.itemCount || newData.withIndex().any { (index, ui) -> ui.text != adapter.currentList[index].text || ui.isSystemInSystem != adapter.currentList[index].isSystemInSystem }
        if (dataHasChanged) {
            // A rebuild restores per-system mode, drops the selection and gives each index a fresh
            // empty value model carrying that combination's count and title.
            adapter.distributionMode = "PER_SYSTEM"
            adapter.selectedPositions.clear()
            adapter.valueModels.clear()
            newData.forEachIndexed { index, combination ->
                val combinationCount = combination.numberOfAllCombination
                val title = combination.text
                adapter.valueModels[index] = InputValueModel("", 0, "").apply {
                    this.value = ""
                    this.combinationCount = combinationCount
                    this.title = title
                }
            }
            // OnReset reaches the adapter's callbacks only when the first combination is
            // system-in-system and the list is non-empty. The new list is submitted last.
            if (newData.isNotEmpty() && newData[0].isSystemInSystem) adapter.callbacks(OnReset.INSTANCE)
            adapter.submitList(newData)
        }
    }
}
