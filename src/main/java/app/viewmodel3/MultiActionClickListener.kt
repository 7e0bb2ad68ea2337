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
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.AutocompleteChooseCardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import app.consent.ui.ProfileFieldView
import app.eventlist.EventLeagueHeaderViewHolder
import app.eventlist.EventRowBinder
import app.eventlist.EventRowHolder
import app.eventlist.TotalOfferViewHolder
import app.games.adapter.OnGameClick
import app.games.adapter.JalsaNoAdapter
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.payments.ui.PaymentDetailsDialog
import app.selections.OnClickEvent
import app.ticket.DeleteTicketAction
import app.ticket.FindQuickCodeEvent
import app.ticket.TicketAdapter
import app.ui.binding.PellaDexListBinding
import app.ui.binding.ListChunkContinuation
import app.ui.binding.ScreenBinding
import app.ui.binding.TicketBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel.PaymentWithdrawLocationSend
import app.viewmodel.PlaySystemInSystemSaver
import app.galvebex.AddSelectionAction
import app.galvebex.ForecastViewHolder
import app.galvebex.RaceListAdapter
import app.galvebex.TricastViewHolder
import account.password.ProfileFieldSelected
import com.google.android.material.snackbar.Snackbar
import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorBordersTooCloseBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorFieldsBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorGeneralBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutErrorScreenBinding
import com.sdk.getidlib.databinding.LayoutSignatureMissingBottomSheetBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.features.photo_document.ImageType
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentFragment
import com.sdk.getidlib.ui.features.selfie.SelfieFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment
import of.M_2
import of.Y_2
import paymentmethods.PaymentMethodAdapter
import paymentmethods.PaymentMethodClicked
import paymentmethods.PaymentMethodFakeClicked
import sports.ClickedEventId
import sports.FavoriteLeagueClicked
import sports.TotalOfferClicked

/**
 * One click listener for many views. caseId picks the branch, and each branch casts target and
 * payload to the types it expects, so a mismatched pair throws ClassCastException on click. Any
 * caseId above 28 takes the else branch.
 */
class MultiActionClickListener(val caseId: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                val fragment = target as TicketFragment
                if (!fragment.isJalveDorLocked()) {
                    val binding = payload as TicketBinding
                    val adapter = binding.combinationsList.getAdapter()
                    // With any other adapter type, nothing is saved.
                    val combinationsAdapter: JalveDorCombinationsAdapter? = if (adapter is JalveDorCombinationsAdapter) {
                        adapter
                    } else {
                        null
                    }
                    if (combinationsAdapter != null) {
                        // The emptiness check reads every input, but only keys in position are
                        // copied into the map. A filled input outside position can therefore still
                        // produce an empty map.
                        val inputValues = combinationsAdapter.valueModelPosition
                        // Stays true while no input holds any text
                        var allEmpty = true
                        for (entry in inputValues.entries) {
                            val inputValue = inputValues.get(entry.key)
                            if (inputValue != null) {
                                val text = inputValue.value
                                if (text != null && text.length > 0) {
                                    allEmpty = false
                                }
                            }
                        }
                        // Nothing is saved when no input has text, even if an amount is typed.
                        val value: PlaySystemInSystemValue? = if (allEmpty) {
                            null
                        } else {
                            val map = HashMap<String, Double>()
                            for (entry1 in inputValues.entries) {
                                val value1: InputValueModel = entry1.value
                                if (combinationsAdapter.position.contains(entry1.key)) {
                                    // Keyed by title, so if two inputs share a title only the
                                    // later one in iteration order is kept.
                                    map.put(value1.title, ViewUtils.parseDoubleOrZero(value1.value))
                                }
                            }
                            PlaySystemInSystemValue(combinationsAdapter.placementTypeId, map)
                        }
                        if (value != null) {
                            // The amount is read at click time and set after the value is built.
                            value.amount = ViewUtils.parseDoubleOrZero(binding.amountInput.input.getText().toString())
                            val viewModel = fragment.getTicketViewModel()
                            M_2.q(viewModel.viewModelScope, Y_2.b, null, PlaySystemInSystemSaver(viewModel, value, null), 2)
                        }
                    }
                }
            }
            1 -> {
                (target as JalsaNoAdapter).listener.invoke(OnGameClick(payload as JalsaNoUI))
            }
            2 -> {
                (target as TicketAdapter).listener.invoke(DeleteTicketAction((payload as TicketUI).getTicketId()))
            }
            3 -> {
                (target as JalveDorCombinationsAdapter).callbacks.invoke(OnInitKeyboard(payload as InputConnection))
            }
            4 -> {
                (target as JalveDorCombinationsAdapter).callbacks.invoke(OnSelectCombination((payload as JalveDorCombinationsUI).getCombinations()))
            }
            5 -> {
                (target as RaceListAdapter).listener.invoke(OnClickEvent((payload as GalveBexModelUI) as GalveBexUI))
            }
            6 -> {
                (target as ForecastViewHolder).listener.invoke(AddSelectionAction((payload as GalveBexSelectionsUI).winnerSelections.getId()))
            }
            7 -> {
                (target as TricastViewHolder).listener.invoke(AddSelectionAction((payload as GalveBexSelectionsUI).winnerSelections.getId()))
            }
            8 -> {
                val eventHandler = (target as ProfileFieldView).eventHandler
                // With no handler set, the click is ignored. Case 9 follows the same rule.
                if (eventHandler != null) {
                    eventHandler.invoke(ProfileFieldSelected((payload as ProfileDialogFieldUI).getId()))
                }
            }
            9 -> {
                val onNewCardClick = (target as AutocompleteChooseCardWidget).onNewCardClick
                if (onNewCardClick != null) {
                    onNewCardClick.invoke(payload as LorvaNorCardUI)
                }
            }
            10 -> {
                val obj = payload as EventUI
                val eventTotalOfferButton = obj as EventTotalOfferButton
                (target as TotalOfferViewHolder).event.invoke(TotalOfferClicked(eventTotalOfferButton.getSportId(), eventTotalOfferButton.getSportType()))
            }
            11 -> {
                // Here target is the model and payload is the view holder, the reverse of most
                // cases. Cases 12 and 28 use the same order.
                val obj = target as EventUI
                val eventLeagueHeaderUI = obj as EventLeagueHeaderUI
                // The flag is flipped on the model before the event is sent, so the event and the
                // icon both carry the new state.
                eventLeagueHeaderUI.setFavoriteLeague(!eventLeagueHeaderUI.getFavoriteLeague())
                val eventLeagueHeaderViewHolder = payload as EventLeagueHeaderViewHolder
                eventLeagueHeaderViewHolder.event.invoke(FavoriteLeagueClicked(FavoriteLeagueValue(eventLeagueHeaderUI.getLeagueId(), eventLeagueHeaderUI.getSportId(), eventLeagueHeaderUI.getFavoriteLeague())))
                val i = if (eventLeagueHeaderUI.getFavoriteLeague()) {
                    R.drawable.ic_favorite_league_on
                } else {
                    R.drawable.ic_favorite_league_off
                }
                eventLeagueHeaderViewHolder.binding.favoriteIcon.setImageResource(i)
            }
            12 -> {
                val obj2 = target as EventUI
                val eventRowUI = obj2 as EventRowUI
                // Clicks on inactive events are ignored.
                if (eventRowUI.activeEvent()) {
                    val binder = payload as EventRowBinder
                    binder.event.invoke(ClickedEventId(eventRowUI.getId()))
                }
            }
            13 -> {
                val obj = payload as EventUI
                val eventRowUI2 = obj as EventRowUI
                (target as EventRowHolder).event.invoke(ClickedEventId(eventRowUI2.getId()))
            }
            14 -> {
                (target as PellaDexAdapter).listener.invoke(payload as PellaDexRequest)
            }
            15 -> {
                payload as PellaDexListBinding
                val dialog = target as PellaDexDialog
                // Toggles first, so the helper, the content visibility and the arrow all see the
                // same new state.
                dialog.expanded = !dialog.expanded
                val expanded = dialog.expanded
                val iDialogHelper = dialog.dialogHelper
                if (iDialogHelper != null) {
                    iDialogHelper.invoke(expanded)
                }
                ViewUtils.setVisible(payload.contentLayout, dialog.expanded)
                dialog.updateArrow()
            }
            16 -> {
                // Cases 16 to 25 pass target, payload and the clicked view straight to handlers on
                // the SDK classes. The argument order differs per case.
                val snackbar = target as Snackbar
                Snackbar.a(snackbar, payload as View.OnClickListener, view)
            }
            17 -> {
                val obj = payload as GetIdActivity
                GetIdActivity.l(target as LayoutErrorScreenBinding, obj, view)
            }
            18 -> {
                val fragment2 = target as LibraryDocumentFragment
                val imageType = payload as ImageType
                LibraryDocumentFragment.m(fragment2, imageType, view)
            }
            19 -> {
                payload as PhotoDocumentFragment
                PhotoDocumentFragment.n(target as LayoutDocumentErrorGeneralBottomSheetBinding, payload, view)
            }
            20 -> {
                payload as PhotoDocumentFragment
                PhotoDocumentFragment.m(target as LayoutDocumentErrorBordersTooCloseBottomSheetBinding, payload, view)
            }
            21 -> {
                payload as PhotoDocumentFragment
                PhotoDocumentFragment.x(target as LayoutDocumentErrorFieldsBottomSheetBinding, payload, view)
            }
            22 -> {
                payload as PhotoDocumentFragment
                PhotoDocumentFragment.s(target as LayoutSignatureMissingBottomSheetBinding, payload, view)
            }
            23 -> {
                payload as SelfieFragment
                SelfieFragment.j(target as LayoutDocumentErrorFieldsBottomSheetBinding, payload, view)
            }
            24 -> {
                payload as VideoRecordingPreviewFragment
                VideoRecordingPreviewFragment.n(target as FragmentVideoRecordReviewBinding, payload, view)
            }
            25 -> {
                val fragment3 = target as VideoRecordingPreviewFragment
                val presenter = payload as VideoRecordingPreviewContract.Presenter
                VideoRecordingPreviewFragment.l(fragment3, presenter, view)
            }
            26 -> {
                payload as ScreenBinding
                val dialog = target as PaymentDetailsDialog
                // Throws if the location view model holds no value. A missing paymentId is sent as
                // an empty string.
                val viewModel = dialog.locationViewModel.value!!
                val str = dialog.paymentId ?: ""
                // secondPanel must be a UniversalAutocompleteWidget, or this cast throws.
                val locationId = (payload.secondPanel as UniversalAutocompleteWidget).getLocationId()
                // The success state is posted before the send is started.
                viewModel.paymentResult.postValue(StateHandler(SuccessState(null, true)))
                M_2.q(viewModel.viewModelScope, Y_2.b, null, PaymentWithdrawLocationSend(viewModel, str, locationId, null), 2)
            }
            27 -> {
                payload as TicketFastCodeWidget
                val fastCodeBinding = target as ListChunkContinuation
                // The search button gives way to the progress view, and the result container is
                // shown before the lookup event goes out. The code text is sent as typed,
                // untrimmed.
                ViewUtils.setVisibleOrHidden(fastCodeBinding.searchButton, false)
                ViewUtils.setVisibleOrHidden(fastCodeBinding.progressView, true)
                ViewUtils.setVisible(fastCodeBinding.resultContainer, true)
                val eventCallback = payload.eventCallback
                if (eventCallback != null) {
                    eventCallback.invoke(FindQuickCodeEvent(fastCodeBinding.codeInput.getText().toString()))
                }
            }
            28 -> {
                val obj = target as PaymentMethodUI
                val fake = obj.isFake()
                val adapter = payload as PaymentMethodAdapter
                // Fake payment methods send a separate event type, so the listener can tell them
                // apart.
                if (fake) {
                    adapter.listener.invoke(PaymentMethodFakeClicked(obj.getId(), obj))
                } else {
                    adapter.listener.invoke(PaymentMethodClicked(obj.getId(), obj))
                }
            }
            else -> {
                // The host activity must be an IMVerificationActivity; a detached fragment throws
                // here.
                val listAdapter = target as hc.a_2
                val item = payload as jc.a_2
                val verificationFragment = listAdapter.c
                val activity = verificationFragment.getActivity()
                if (activity == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.cyteto.mobile.sdk.im.ui.IMVerificationActivity")
                }
                // The session is retried only when the activity's m flag is set. Otherwise, and
                // also when N returns null, the item goes straight to j.
                if ((activity as IMVerificationActivity).m) {
                    val activity1 = verificationFragment.getActivity()
                    if (activity1 == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.cyteto.mobile.sdk.im.ui.IMVerificationActivity")
                    }
                    val verificationActivity = activity1 as IMVerificationActivity
                    val retryCallback = H.v_2(18, verificationFragment, item)
                    verificationActivity.showLoading()
                    val logs = fc.f_2.b.getInstance()
                    logs.a("retry to completeSession - start \n" + logs.a)
                    val sessionResult = kc.b.b.getInstance().a().N(verificationActivity)
                    if (sessionResult == null) {
                        verificationFragment.j(item)
                    } else {
                        sessionResult.observe(verificationActivity, oc.b(0, verificationActivity, retryCallback))
                    }
                } else {
                    verificationFragment.j(item)
                }
            }
        }
    }
}
