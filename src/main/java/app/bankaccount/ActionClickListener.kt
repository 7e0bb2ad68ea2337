/*
 * Routes a click to one of ten actions picked by the integer type code, casting the untyped
 * adapter and item arguments to whatever that code expects. Codes 0 and 1 serve the bank account
 * selection and bank config lists. The other codes forward to event and match-detail listeners and
 * card widgets, or handle ticket checking, copying and sharing. Some codes put a model or fragment
 * in the adapter slot and a binding or dialog in the item slot. A mismatched pairing of code and
 * arguments is not caught when the listener is built and only fails as a cast error when clicked.
 */
package app.bankaccount

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity2
import app.config.StringResolver
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.event.list.AddRemoveSelection
import app.event.list.EventListAdapter
import app.event.list.FavouritesPinClickedEvent
import app.event.list.MatchDetailsAdapter
import app.event.list.MatchDetailsAdapter2
import app.event.list.ShowEarlyPayoutInfo
import app.evtavio.ticket.EvtaVioFragment
import app.evtavio.ticket.TicketDialogFragment
import app.outcome.SuccessState
import app.casino.limits.AppConfigHolder as ConfigurationStore
import app.ticket.ShareTicketWithViewAction
import app.ui.binding.AccountTicketBinding
import app.evtavio.ticket.ticketView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import app.ui.binding.EarlyPayoutBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel.FetchTicketContinuation
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.AutocompleteChooseVivaCardWidget
import sports.ClickedEventId

/**
 * Holds its code and both arguments for the life of the listener, so an adapter must create a
 * fresh instance on each bind for the click to report the row's current item.
 */
class ActionClickListener(val type: Int, val adapter: Any, val item: Any) :
    View.OnClickListener {
    /**
     * Each branch reads the captured arguments at click time; the clicked view itself is never
     * used.
     */
    override fun onClick(v: View) {
        when (type) {
            // Sets the selection first, then redraws every row, then notifies the callback.
            // Redrawing lets each row compare its id with the new selection and swap its on/off
            // icon, and the callback sees the selection already updated.
            0 -> {
                (adapter as SelectBankAccountAdapter).selectedAccount = item as BankAccountUI
                adapter.notifyDataSetChanged()
                adapter.clickListener.invoke(item)
            }
            // Only forwards the item; the adapter's selectedId is fixed, so the marked row does
            // not move here.
            1 -> {
                (adapter as BankConfigAdapter).clickListener.invoke(item as BankConfigItemUI)
            }
            // If no card click handler is set, the click does nothing.
            2 -> {
                (adapter as AutocompleteChooseCardMonriWidget).onCardClick?.invoke(item as MonriCardUI)
            }
            // Only the row id reaches the listener, wrapped in ClickedEventId.
            3 -> {
                (adapter as EventListAdapter).listener.invoke(ClickedEventId(((item as EventUI) as EventRowUI).id))
            }
            4 -> {
                // Sends the header's template id together with its current favourite flag, so the
                // receiver can decide the toggle from that value.
                val matchDetails = (item as MatchDetailsUI) as GameHeaderUI
                (adapter as MatchDetailsAdapter).listener.invoke(
                    FavouritesPinClickedEvent(
                        matchDetails.templateId,
                        matchDetails.favourite
                    )
                )
            }
            // Collects every adapter item that shares the clicked header's gCollapsedId, in
            // adapter order. For example, items with ids 7, 7 and 9 and a header with id 7 give a
            // list of the first two. Every item must be a MatchDetailsUI, or the filter fails on
            // the cast.
            5 -> {
                (adapter as MatchDetailsAdapter).let { matchDetailsAdapter ->
                    val matchDetailsUIWithRowId =
                        matchDetailsAdapter.items.filter {
                            (it as MatchDetailsUI).gCollapsedId == (item as GameHeaderUI).gCollapsedId
                        }
                    matchDetailsAdapter.listener.invoke(
                        ShowEarlyPayoutInfo(
                            matchDetailsUIWithRowId
                        )
                    )
                }
            }
            // Here the roles are reversed: the adapter slot holds the selection and the item slot
            // holds the adapter.
            6 -> {
                val selectionUI = adapter as SelectionUI
                // The add/remove event is sent only when isLessThanOne() is false; otherwise the
                // click is ignored.
                if (!selectionUI.isLessThanOne()) {
                    (item as MatchDetailsAdapter2).callback.invoke(AddRemoveSelection(selectionUI.id))
                }
            }
            // Validates the typed ticket number against the configured pattern before fetching the
            // ticket.
            7 -> {
                (adapter as EvtaVioFragment).let { fragment ->
                    val dialog = item as EarlyPayoutBinding
                    val inputText = dialog.ticketInput.text.toString()
                    // An empty configured pattern accepts any ticket number.
                    val ticketCheckFieldRegex =
                        ConfigurationStore.initialConfiguration?.ticketCheckFieldRegex ?: ""
                    // matches() requires the whole input to fit the pattern, so a digits-only
                    // pattern rejects "12a" even though it contains digits. An invalid pattern
                    // string would throw here.
                    val isInvalid = if (ticketCheckFieldRegex.isEmpty()) false
                    else !Regex(ticketCheckFieldRegex).matches(inputText)
                    // An invalid number only shows an error message; no progress indicator or
                    // fetch starts.
                    if (isInvalid) {
                        fragment.showMessage(
                            fragment.getLocalizedString(
                                R.string.ticket_number_not_valid
                            ), isError = true
                        )
                    } else {
                        // The progress bar is shown and the check icon hidden before the fetch is
                        // launched; this branch does not restore them.
                        ViewUtils.setVisibleOrHidden(dialog.progressBar, true)
                        ViewUtils.setVisibleOrHidden(dialog.checkIcon, false)
                        (fragment.activity as? BaseActivity2).let { baseActivity ->
                            baseActivity?.hideKeyboard(dialog.ticketInput)
                        }
                        // Running in viewModelScope ties the fetch to the view model's lifetime.
                        // The background dispatcher keeps the work off the main thread.
                        val viewModel = fragment.getEvtaVioViewModel()
                        val ticketId = dialog.ticketInput.text.toString()
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            CoroutineDispatchers.background,
                            null,
                            FetchTicketContinuation(viewModel, ticketId, null),
                            2
                        )
                    }
                }
            }
            // Copies the ticket code to the clipboard, preferring the temporary code and falling
            // back to the dialog's ticketId when the temporary code is null.
            8 -> {
                (adapter as TicketUI).let { ticketUI ->
                    val ticketId = ticketUI.temporaryTicketCode ?: (item as TicketDialogFragment).ticketId
                    (item as TicketDialogFragment).let { dialog ->
                        try {
                            // Any exception while getting the clipboard, copying or showing the
                            // toast is swallowed, so a failed copy leaves the screen unchanged.
                            val clipboardManager = dialog.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            clipboardManager?.setPrimaryClip(ClipData.newPlainText("", ticketId))
                            Toast.makeText(dialog.activity, StringResolver.resolveKey("content_copied"), Toast.LENGTH_LONG).show()
                        } catch (_: Exception) {

                        }
                    }
                }
            }
            // Shares the switched temporary ticket only when its state is a success holding a
            // ticket with at least one item. Otherwise the click has no effect.
            9 -> {
                (adapter as TicketDialogFragment).let { dialog ->
                    val ticketValue = dialog.ticketViewModel.switchedTemporaryTicket.value?.state
                    if (ticketValue is SuccessState<*> &&
                        (ticketValue as SuccessState<TicketUI?>).data?.ticketItems.isNullOrEmpty().not()
                    ) {
                        (ticketValue as SuccessState<TicketUI?>).data?.let { ticket ->
                            val bindingTicket = item as AccountTicketBinding
                            // Hands the ticket and the view drawn for sharing to the dialog, which
                            // handles the share action.
                            dialog.handleEvent(
                                ShareTicketWithViewAction(
                                    ticket,
                                    bindingTicket.ticketView.viewForShare
                                )
                            )
                        }
                    }
                }

            }
            else -> {
                // Any code not listed above, including negative ones, is treated as removing a
                // card. If no onCardRemoved handler is set, nothing happens.
                val cardsWidget = adapter as AutocompleteChooseVivaCardWidget
                cardsWidget.onCardRemoved?.invoke(item as WelbeViaCardUI)
            }
        }

    }
}

/** The ticket as it is drawn for sharing: the share view itself. */
private val TicketExpandedViewForShare.viewForShare: View get() = this
