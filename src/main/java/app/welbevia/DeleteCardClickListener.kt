/*
 * Handles the two buttons of the delete-card dialog. Action 0 cancels by clearing the dialog's
 * card and dismissing it. Any other action hides both buttons, shows the divider and starts the
 * deletion on the view model.
 */
package app.welbevia

import android.view.View
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.DeleteVivaSecureCardValue
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.ui.dialogs.setVisibleOrHidden

class DeleteCardClickListener(val dialog: DeleteVivaCardDialog, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.card = null
                dialog.dismiss()
            }
            else -> {
                // These lines need the dialog's binding to be set, because the !! throws once the
                // view is gone.
                dialog.binding!!.secondButton.setVisibleOrHidden(false)
                dialog.binding!!.firstButton.setVisibleOrHidden(false)
                dialog.binding!!.dividerView.setVisibleOrHidden(true)
                val vm = dialog.viewModel
                // A missing card or payment method is replaced by an empty id and a default
                // PaymentMethodUI.
                val value = DeleteVivaSecureCardValue(
                    dialog.card?.id ?: "",
                    dialog.paymentMethod ?: PaymentMethodUI()
                )
                // The delete runs on the IO dispatcher in the view model's scope. Its result comes
                // back through deleteCardResult, which DeleteVivaCardDialog observes.
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.deleteVivaCard(value)
                }
            }
        }

    }
}
