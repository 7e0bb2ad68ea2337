/*
 * Handles the six result callbacks that VerificationCodeDialog registers, choosing the behaviour
 * by kind: 0 and 1 answer a code resend, 2 and 3 a code check, 4 and the rest a sign-in. Every
 * handler acts directly on the dialog's binding, loading state, messages and view model.
 */
package account.password

import app.errors2.MainLimitNotSet
import app.errors2.PaymentError
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SmsActivationUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue

// One observer callback of the verification dialog; kind selects which one this instance is.
class VerificationResultHandler(
    private val dialog: VerificationCodeDialog,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // A null result or a null message falls back to the sms_resend_success text.
                val resultUI = p0 as SmsActivationUI?
                val binding = dialog.binding!!
                binding.codeWidget.setResendVisible(true)
                dialog.setLoading(false)
                dialog.showMessage(
                    resultUI?.message ?: dialog.getErrorMessage(R.string.sms_resend_success),
                    visible = false
                )
            }
            1 -> {
                val error = p0 as PaymentError
                dialog.setLoading(false)
                val binding = dialog.binding!!
                binding.codeWidget.setResendVisible(true)
                dialog.showError(error)
            }
            2 -> {
                // No setLoading call here; handler 4 and the fallback case clear loading once
                // sign-in answers.
                dialog.viewModel.signIn(
                    SignInValue(dialog.phoneNumber, dialog.password),
                    shouldDelay = true
                )
            }
            3 -> {
                val error = p0 as PaymentError
                dialog.setLoading(false)
                dialog.showError(error)
            }
            4 -> {
                dialog.setLoading(false)
                dialog.dismiss()
            }
            else -> {
                // Any kind besides 0 to 4 ends up here, so a MainLimitNotSet failure opens the
                // limits dialog rather than showing the error.
                val error = p0 as PaymentError
                dialog.setLoading(false)
                if (error is MainLimitNotSet)
                    dialog.showLimitsDialog()
                else
                    dialog.showError(error)
            }
        }
    }
}
