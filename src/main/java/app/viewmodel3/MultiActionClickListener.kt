/*
 * Routes clicks from ticket, event-list, race, game, payment and card views to the callbacks of
 * whatever adapter, holder, widget or fragment is passed in. Most branches wrap the payload in a
 * typed event and hand it to a listener. Case 0 instead builds a system-in-system value from the
 * combination inputs and saves it through the ticket view model. Cases 11, 12 and 28 take the
 * model as target and the holder, binder or adapter as payload, the reverse of cases 10 and 13.
 */
package app.viewmodel3

import android.view.View
import android.view.inputmethod.InputConnection
import androidx.lifecycle.viewModelScope
import app.pelladex.PellaDexAdapter
import app.jalvedor.combination.JalveDorCombinationsAdapter
import app.jalvedor.combination.InputValueModel
import app.jalvedor.combination.OnInitKeyboard
import app.jalvedor.combination.OnSelectCombination
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.AutocompleteChooseCardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget
import app.eventlist.EventLeagueHeaderViewHolder
import app.eventlist.EventRowBinder
import app.eventlist.EventRowHolder
import app.eventlist.TotalOfferViewHolder
import app.games.adapter.OnGameClick
import app.games.adapter.JalsaNoAdapter
import app.selections.OnClickEvent
import app.ticket.DeleteTicketAction
import app.ticket.FindQuickCodeEvent
import app.ticket.TicketAdapter
import app.ui.binding.TicketFastCodeBinding as ListChunkContinuation
import app.ui.binding.TicketBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel.PlaySystemInSystemSaver
import app.galvebex.AddSelectionAction
import app.galvebex.ForecastViewHolder
import app.galvebex.RaceListAdapter
import app.galvebex.TricastViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import paymentmethods.PaymentMethodAdapter
import paymentmethods.PaymentMethodClicked
import paymentmethods.PaymentMethodFakeClicked
import sports.ClickedEventId
import sports.FavoriteLeagueClicked
import sports.TotalOfferClicked

/**
 * One click listener for many views. caseId picks the branch, and each branch casts target and
 * payload to the types it expects, so a mismatched pair throws ClassCastException on click. The
 * cases nothing builds are in MultiActionClickListenerLibraryCode.kt; any other caseId does nothing.
 */
class MultiActionClickListener(val caseId: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                val fragment = target as TicketFragment
                // While the JalveDor lock is on, the click does nothing, and the payload is not
                // even cast.
                if (!fragment.isJalveDorLocked()) {
                    val binding = payload as TicketBinding
                    // Only a JalveDorCombinationsAdapter on the combinations list is read; any
                    // other adapter, or none, ends the click silently.
                    val adapter = binding.combinationsList.getAdapter()
                    val combinationsAdapter: JalveDorCombinationsAdapter? = if (adapter is JalveDorCombinationsAdapter) {
                        adapter
                    } else {
                        null
                    }
                    if (combinationsAdapter != null) {
                        val inputValues = combinationsAdapter.valueModels
                        // Stays true while no input holds any text
                        var allEmpty = true
                        // Scans every input first, so one non-empty value anywhere, selected or
                        // not, is enough to go on to building a value.
                        for (entry in inputValues.entries) {
                            val inputValue = inputValues.get(entry.key)
                            if (inputValue != null) {
                                val text = inputValue.value
                                if (text != null && text.length > 0) {
                                    allEmpty = false
                                }
                            }
                        }
                        val value: PlaySystemInSystemValue? = if (allEmpty) {
                            null
                        } else {
                            val map = HashMap<String, Double>()
                            for (entry1 in inputValues.entries) {
                                val value1: InputValueModel = entry1.value
                                // Only selected positions enter the map, keyed by the input's
                                // title, and a later input with the same title replaces an earlier
                                // one. Example: inputs 0=(A, "2.5") and 1=(B, "4") with only 0
                                // selected give a map holding just A with its parsed 2.5. A filled
                                // but unselected input still leads to a save, with an empty map.
                                if (combinationsAdapter.selectedPositions.contains(entry1.key)) {
                                    map.put(value1.title, ViewUtils.parseDoubleOrZero(value1.value))
                                }
                            }
                            PlaySystemInSystemValue(combinationsAdapter.distributionMode, map)
                        }
                        if (value != null) {
                            // The stake comes from the amount field's current text and is set on
                            // the value after construction, not taken from the combination inputs.
                            value.amount = ViewUtils.parseDoubleOrZero(binding.amountInput.input.getText().toString())
                            val viewModel = fragment.getTicketViewModel()
                            // The save runs in viewModelScope on Dispatchers.IO, so the click
                            // returns before it finishes, and clearing the view model cancels it.
                            viewModel.viewModelScope.launch(Dispatchers.IO, block = PlaySystemInSystemSaver(viewModel, value, null))
                        }
                    }
                }
            }
            // Cases 1 to 4 each forward the payload, or one field of it, wrapped in a single
            // event. Case 2 sends only the ticket's id for deletion.
            1 -> {
                (target as JalsaNoAdapter).listener.invoke(OnGameClick(payload as JalsaNoUI))
            }
            2 -> {
                (target as TicketAdapter).listener.invoke(DeleteTicketAction((payload as TicketUI).ticketId))
            }
            3 -> {
                (target as JalveDorCombinationsAdapter).callbacks.invoke(OnInitKeyboard(payload as InputConnection))
            }
            4 -> {
                (target as JalveDorCombinationsAdapter).callbacks.invoke(OnSelectCombination((payload as JalveDorCombinationsUI).combinations))
            }
            // The payload must be both a GalveBexModelUI and a GalveBexUI, or the second cast
            // throws.
            5 -> {
                (target as RaceListAdapter).listener.invoke(OnClickEvent((payload as GalveBexModelUI) as GalveBexUI))
            }
            // Forecast and tricast holders send the same AddSelectionAction, built from the id of
            // the winner selection.
            6 -> {
                (target as ForecastViewHolder).event.invoke(AddSelectionAction((payload as GalveBexSelectionsUI).winnerSelections.id))
            }
            7 -> {
                (target as TricastViewHolder).event.invoke(AddSelectionAction((payload as GalveBexSelectionsUI).winnerSelections.id))
            }
            9 -> {
                // With no new-card callback set, the click is dropped and the payload is never
                // cast, so a wrong payload is not detected.
                val onNewCardClick = (target as AutocompleteChooseCardWidget).onNewCardClick
                if (onNewCardClick != null) {
                    onNewCardClick.invoke(payload as LorvaNorCardUI)
                }
            }
            10 -> {
                // The payload must be an EventTotalOfferButton; only its sport id and sport type
                // go into the event.
                val obj = payload as EventUI
                val eventTotalOfferButton = obj as EventTotalOfferButton
                (target as TotalOfferViewHolder).event.invoke(TotalOfferClicked(eventTotalOfferButton.sportId, eventTotalOfferButton.sportType))
            }
            11 -> {
                val obj = target as EventUI
                val eventLeagueHeaderUI = obj as EventLeagueHeaderUI
                // The flag is flipped on the model itself before the event is built, so the event
                // and the icon both carry the new state. Example: favoriteLeague false becomes
                // true, FavoriteLeagueClicked carries true, and the icon switches to
                // ic_favorite_league_on.
                eventLeagueHeaderUI.favoriteLeague = !eventLeagueHeaderUI.favoriteLeague
                val eventLeagueHeaderViewHolder = payload as EventLeagueHeaderViewHolder
                eventLeagueHeaderViewHolder.event.invoke(FavoriteLeagueClicked(FavoriteLeagueValue(eventLeagueHeaderUI.leagueId, eventLeagueHeaderUI.sportId, eventLeagueHeaderUI.favoriteLeague)))
                val i = if (eventLeagueHeaderUI.favoriteLeague) {
                    R.drawable.ic_favorite_league_on
                } else {
                    R.drawable.ic_favorite_league_off
                }
                eventLeagueHeaderViewHolder.cardBinding.image.setImageResource(i)
            }
            12 -> {
                val obj2 = target as EventUI
                val eventRowUI = obj2 as EventRowUI
                // An inactive event ignores the click, and the binder payload is cast only for an
                // active one.
                if (eventRowUI.activeEvent()) {
                    val binder = payload as EventRowBinder
                    binder.event.invoke(ClickedEventId(eventRowUI.id))
                }
            }
            // Unlike case 12, no active check is made here, so the click always sends the row's
            // id.
            13 -> {
                val obj = payload as EventUI
                val eventRowUI2 = obj as EventRowUI
                (target as EventRowHolder).event.invoke(ClickedEventId(eventRowUI2.id))
            }
            14 -> {
                (target as PellaDexAdapter).listener.invoke(payload as PellaDexRequest)
            }
            27 -> {
                // This bare cast throws on a wrong payload before any view is touched, and it lets
                // payload be used as the widget below.
                payload as TicketFastCodeWidget
                val fastCodeBinding = target as ListChunkContinuation
                // The search button gives way to the progress view, and the error view is
                // hidden before the lookup event goes out. The code text is sent as typed,
                // untrimmed.
                ViewUtils.setVisibleOrHidden(fastCodeBinding.qucikcodeLink, false)
                ViewUtils.setVisibleOrHidden(fastCodeBinding.progressView, true)
                ViewUtils.setVisible(fastCodeBinding.qucikcodeError, false)
                val eventCallback = payload.listener
                // With no listener set on the widget, the views still switch to the progress
                // state, but no lookup event is sent.
                if (eventCallback != null) {
                    eventCallback.invoke(FindQuickCodeEvent(fastCodeBinding.codeInput.getText().toString()))
                }
            }
            28 -> {
                val obj = target as PaymentMethodUI
                val fake = obj.isFake
                val adapter = payload as PaymentMethodAdapter
                // A fake method raises PaymentMethodFakeClicked and a real one raises
                // PaymentMethodClicked; both events carry the id and the whole model.
                if (fake) {
                    adapter.listener.invoke(PaymentMethodFakeClicked(obj.id, obj))
                } else {
                    adapter.listener.invoke(PaymentMethodClicked(obj.id, obj))
                }
            }
        }
    }
}
