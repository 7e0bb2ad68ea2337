/*
 * Handles results from the reset-password dialog, with the case index fixed at construction
 * choosing what to do with the incoming value. Cases 0 to 3 react to view-model results by
 * resetting fields, showing errors or finishing. Any other index treats the value as a form event.
 * The submit button is disabled when a change is requested and re-enabled by the success or
 * failure result.
 */
package account.password

import app.errors2.ChangePasswordErrors
import app.errors2.PaymentError
import app.result2.FormEvent
import app.result2.OnChangePasswordClicked
import app.result2.OnTextChanged
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget

class ResetPasswordDispatcher(val owner: ResetPasswordDialog, val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {

        return when (caseIndex) {
            0 -> {
                owner.run {
                    (binding!!.endPicker as ResetPasswordWidget).resetFields()
                    setSubmitEnabled(true)
                }
                Unit
            }
            1 -> {
                // The cast throws if this case receives something that is not a PaymentError;
                // field errors appear only for ChangePasswordErrors, and any other error just
                // disables submit.
                val error = value as PaymentError
                (error as? ChangePasswordErrors)?.let {
                    (owner.binding!!.endPicker as ResetPasswordWidget).showValidationErrors(it.list)
                }
                owner.setSubmitEnabled(false)
                Unit
            }
            2 -> {
                owner.run {
                    // value forces the lazy view model if it has not been created yet.
                    accountViewModel.value.launchBiometricLogin()
                    setSubmitEnabled(true)
                    showMessage(getErrorMessage(AppResources.string.password_reset_message), false)
                    // Dismissed only after the message has been shown.
                    dismiss()
                }
                Unit
            }
            3 -> {
                val error = value as PaymentError
                owner.run {
                    setSubmitEnabled(true)
                    showError(error)
                }
                Unit
            }
            else -> {
                // Every index other than 0 to 3 falls through here.
                handleFormEvent(value as FormEvent)
                Unit
            }
        }
    }

    // Passes form changes to the view model; a submit disables the button and requests the password change
    private fun handleFormEvent(value: FormEvent) {
        when (value) {
            is OnTextChanged -> owner.resetViewModel.value.submitFormValues(HashMap<String, Any>(value.values))
            is OnChangePasswordClicked -> {
                // FormEvent types other than these two are ignored.
                owner.setSubmitEnabled(false)
                // The reset request: code, account id and both passwords, answered on verifyResult.
                owner.resetViewModel.value.resetPassword(
                    resetCode = owner.resetCode ?: "",
                    uuid = value.values["NEW_PASSWORD"] ?: "",
                    type = owner.accountId ?: 0,
                    token = value.values["REPEATED_NEW_PASSWORD"] ?: ""
                )
            }
        }
    }
}

/** The callbacks of the reset-password dialog, as the dialog names them. */
typealias ResetPasswordDialogCallback = ResetPasswordDispatcher
