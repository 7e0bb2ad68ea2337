// Branches of MultiActionClickListener.onClick that nothing in the app builds (no
// `MultiActionClickListener(kind, ...)` of kinds 8, 15, 16-26 or above 28): compiled twins of
// click handlers their views set inline (ProfileFieldView, PellaDexDialog, PaymentDetailsDialog),
// and the Material Snackbar's, identity SDK's (getidlib) and carrier-identity SDK's own click
// handlers, which call those libraries' obfuscated members. They read names nothing stands behind.
// Moved here unchanged. Not built.
package app.viewmodel3

import android.view.View

import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import app.consent.ui.ProfileFieldView
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.payments.ui.PaymentDetailsDialog
import app.ui.binding.PellaDexListBinding
import app.ui.binding.ScreenBinding
import app.viewmodel.PaymentWithdrawLocationSend
import app.ui.dialogs.ViewUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

internal fun multiActionClickListenerLibraryBranch(caseId: Int, target: Any, payload: Any, view: View?) {
        when (caseId) {
            8 -> {
                val eventHandler = (target as ProfileFieldView).eventHandler
                // With no handler set, the click is ignored. Case 9 follows the same rule.
                if (eventHandler != null) {
                    eventHandler.invoke(ProfileFieldSelected((payload as ProfileDialogFieldUI).getId()))
                }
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
                viewModel.viewModelScope.launch(Dispatchers.IO, block = PaymentWithdrawLocationSend(viewModel, str, locationId, null))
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
