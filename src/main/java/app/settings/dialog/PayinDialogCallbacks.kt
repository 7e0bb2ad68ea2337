/*
 * Callback whose kind selects how the pay-in dialog reacts. Kind 0 loads the account's default
 * pay-in into the input. Kind 1 validates and submits a new amount. Kind 2 handles errors from
 * that submission, kind 3 handles success, and any other kind handles general failures. Every
 * branch but the failure branches dereferences the dialog's binding, so these must run only while
 * its view exists.
 */
package app.settings.dialog

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import androidx.lifecycle.viewModelScope
import app.outcome.AppError
import app.errors2.PaymentError
import app.viewmodel.UpdateSettingsCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PayinDialogCallbacks(private val dialog: DefaultPayinDialog, private val kind: Int) :
    ((Any?) -> Any?) {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val myAccount = p1 as MyAccountUI?
                val binding = dialog.binding!!
                binding.inputPayin.bind(
                    DefaultEditTextUI(" ", R.string.empty_text)
                )
                binding.inputPayin.setupInput()

                binding.inputPayin.setValue(myAccount?.defaultPayin.toString())
                // This stored limit is the value that DialogClickListener kind 0 later writes back
                // into the input.
                dialog.viewModel.amountLimit = myAccount?.defaultPayin ?: 0.0
            }

            1 -> {
                val viewModel = dialog.viewModel
                val binding = dialog.binding!!
                // Non-numeric input, such as blank or "12a", stops loading, marks the input with
                // the minimum pay-in error and returns before any update starts.
                val amount = binding.inputPayin.value.value.toString().toDoubleOrNull() ?: run {
                    dialog.updateLoading(false)
                    binding.inputPayin.showError(dialog.translate(R.string.min_default_payin_error))
                    return Unit
                }
                // The update runs on the IO dispatcher in the view model's scope, so its lifetime
                // follows the view model rather than the dialog.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = UpdateSettingsCoroutine(viewModel, amount))
            }

            2 -> {
                val error = p1 as AppError
                dialog.updateLoading(false)
                // Only a payment error marks the input; other errors just end loading.
                if (error is PaymentError) {
                    dialog.binding!!.inputPayin.showError(dialog.translate(R.string.min_default_payin_error))
                }
            }

            3 -> {
                dialog.updateLoading(false)
                dialog.showMessage(dialog.translate(R.string.default_payin_changed), false)
            }

            else -> {
                // Any kind above 3 expects an AppError and throws a cast exception otherwise; it
                // then shows the generic failure message.
                p1 as AppError
                dialog.updateLoading(false)
                dialog.showMessage(dialog.translate(R.string.default_payin_erorr), true)
            }
        }
        return Unit
    }
}
