/*
 * Handles the two buttons of the delete-card dialog. Kind 0 cancels the delete, and any other kind
 * starts the delete request on the payment view model.
 */
package app.lorvanor

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.dialogs.ViewUtils
import app.viewmodel.DeleteLorvaNorCardCoroutine
import be.evvaria.meridianbet.core.usecase.model.DeleteLorvaNorCardValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteCardClickListener(val dialog: DeleteCardDialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Cancel: the selection is cleared and the dialog is dismissed without any request.
            0 -> dialog.run { selectedCard = null; dismiss() }
            else -> dialog.run {
                // Both buttons are hidden and the divider is shown, so the delete cannot be
                // started twice.
                ViewUtils.setVisibleOrHidden(binding!!.secondButton, false)
                ViewUtils.setVisibleOrHidden(binding!!.firstButton, false)
                ViewUtils.setVisibleOrHidden(binding!!.dividerView, true)
                val paymentViewModel = viewModel.value
                // Any missing card or payment-method value is sent as an empty string.
                val deleteValue = DeleteLorvaNorCardValue(
                    selectedCard?.referenceUuid ?: "",
                    paymentMethod?.paymentProviderId ?: "",
                    paymentMethod?.accountId ?: "",
                    paymentMethod?.id ?: ""
                )
                // The request runs on the IO dispatcher in the view model's scope. Its result
                // comes back through deleteCardResult, which the dialog observes.
                paymentViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeleteLorvaNorCardCoroutine(paymentViewModel, deleteValue, null)
                )
            }
        }
    }
}
