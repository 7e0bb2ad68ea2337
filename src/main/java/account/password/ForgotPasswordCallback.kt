/*
 * Routes the forgot-password dialog's events to dialog actions, with an integer kind fixed at
 * construction selecting the branch. The events come from its widgets, its verification-code
 * widget and the view model result streams. ForgotPasswordDialog creates one instance per kind and
 * wires each to one source, and every branch reads widgets through the dialog's binding, which
 * must already be set. Field events lead to submitNewPassword, validation results toggle the
 * submit button and field errors, and verify and sign-in results end loading, sign in, navigate to
 * SMS verification or dismiss.
 */
package account.password

import app.viewmodel.BetViewModel
import app.errors2.JalveDorEvent
import app.errors2.ChangePasswordErrorValidation
import app.errors2.ChangePasswordErrors
import app.errors2.PaymentError
import app.coroutine.result.UnitValue
import app.event2.FormEvent
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import android.widget.Button

class ForgotPasswordCallback : (Any?) -> Unit {
    /**
     * Selects the branch in invoke; any kind outside 0 to 7 falls to the else branch, which the
     * dialog reaches with kind 8.
     */
    val kind: Int
    val dialog: ForgotPasswordDialog
    constructor(dialog: ForgotPasswordDialog, kind: Int) {
        this.kind = kind
        this.dialog = dialog
    }
    override fun invoke(arg: Any?) {
        when (kind) {
            // Runs when the code widget reports completion; submit turns on only when arg is true
            // and both password fields hold non-empty, error-free text. For example, arg true with
            // the repeat field "abc" and an empty new-password field gives false. A non-Boolean
            // arg throws on the cast.
            0 -> {
                (dialog.binding!!.submitButton as Button).setEnabled(
                    if (arg as Boolean) {
                        val vif = dialog.binding!!.repeatPasswordField as DefaultPasswordWidget
                        if (vif.currentValue != null && !(vif.currentValue as CharSequence).isEmpty() && !vif.hasError) {
                            val titleText = dialog.binding!!.newPasswordField as DefaultPasswordWidget
                            if (titleText.currentValue != null && !(titleText.currentValue as CharSequence).isEmpty() && !titleText.hasError) {
                                true
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                )
                return
            }

            // Sign-in success: the value is only cast, which throws if another type arrives, then
            // loading ends and the dialog closes.
            1 -> {
                (arg as SignInValue)
                dialog.setLoading(false)
                dialog.dismiss()
                return
            }

            // A UnitValue sends the user to SMS verification with the username and the typed new
            // password (empty when the field holds null) and clears the inputs. A PaymentError
            // goes to handleErrorState, and any other event is shown as an error.
            2 -> {
                (arg as JalveDorEvent)
                dialog.setLoading(false)
                if (arg is UnitValue) {
                    val nav = dialog.navigator()
                    val username = dialog.username
                    val titleTextField = dialog.binding!!.newPasswordField as DefaultPasswordWidget
                    val value = titleTextField.value
                    val newPassword = (value.value ?: "").toString()
                    nav.showSmsVerification(username, newPassword)
                    dialog.clearEditText()
                } else if (arg is PaymentError) {
                    dialog.handleErrorState()
                } else {
                    dialog.showError(arg)
                }
                return
            }

            // Every event from the new-password field resubmits both values for validation through
            // submitNewPassword.
            3 -> {
                (arg as FormEvent)
                dialog.submitNewPassword()
                return
            }

            // Same as kind 3, for the repeat-password field.
            4 -> {
                (arg as FormEvent)
                dialog.submitNewPassword()
                return
            }

            // Validation passed: submit is enabled only once the code has exactly 6 characters,
            // and stale errors on both fields are cleared.
            5 -> {
                (dialog.binding!!.submitButton as Button).setEnabled(
                    (dialog.binding!!.codeWidget as VerificationCodeWidget)
                        .fullCode.length == 6
                )
                (dialog.binding!!.repeatPasswordField as DefaultPasswordWidget).clearErrors()
                (dialog.binding!!.newPasswordField as DefaultPasswordWidget).clearErrors()
                return
            }

            6 -> {
                (arg as JalveDorEvent)
                // Only ChangePasswordErrors carry per-field errors; any other event skips straight
                // to disabling submit.
                if (arg is ChangePasswordErrors) {
                    val errors = arg.list
                    // Collects every error's rowId so each field can test, by its itemId, whether
                    // an error targets it. If only the repeat field's itemId is listed, only that
                    // field shows an error.
                    val errorIds = errors.map<ChangePasswordErrorValidation, String?>(
                        object :
                            Function1<ChangePasswordErrorValidation, String?> {
                            override fun invoke(error: ChangePasswordErrorValidation): String? {
                                return error.rowId
                            }

                        }
                    )
                    val titleField = dialog.binding!!.newPasswordField as DefaultPasswordWidget
                    if (errorIds.contains(titleField.itemId)) {
                        // Takes the first error for this field; passwordErrorText maps its detail,
                        // or null, to text, and orEmpty turns a null translation into an empty
                        // string.
                        val error = errors.firstOrNull<ChangePasswordErrorValidation?>(
                            object :
                                Function1<ChangePasswordErrorValidation?, Boolean> {
                                override fun invoke(error: ChangePasswordErrorValidation?): Boolean {
                                    return error?.rowId == titleField.itemId
                                }
                            }
                        )
                        titleField.showError(
                            dialog.passwordErrorText(
                                if (error != null) error.error else null
                            ).orEmpty()
                        )
                    }
                    val confirmField = dialog.binding!!.repeatPasswordField as DefaultPasswordWidget
                    if (errorIds.contains(confirmField.itemId)) {
                        val error = errors.firstOrNull<ChangePasswordErrorValidation?>(
                            object :
                                Function1<ChangePasswordErrorValidation?, Boolean> {
                                override fun invoke(error: ChangePasswordErrorValidation?): Boolean {
                                    return error?.rowId == confirmField.itemId
                                }
                            }
                        )
                        confirmField.showError(
                            dialog.passwordErrorText(
                                if (error != null) error.error else null
                            ).orEmpty()
                        )
                    }
                }
                (dialog.binding!!.submitButton as Button).setEnabled(false)
                return
            }

            // Verify succeeded: arg is ignored and a sign-in starts with the stored username and
            // the new-password text, empty when null. Its outcome returns through signInResult to
            // kinds 1 and 2, and loading stays on until then.
            7 -> {
                dialog.viewModel().signIn(
                    SignInValue(
                        dialog.username,
                        (dialog.binding!!.newPasswordField.value.value ?: "").toString()
                    ),
                    shouldDelay = true
                )
                return
            }

            else -> {
                (arg as JalveDorEvent)
                // Kind 8, the second verify handler, ends loading and shows the event as an error.
                dialog.setLoading(false)
                dialog.showError(arg)
                return
            }
        }
    }
}
