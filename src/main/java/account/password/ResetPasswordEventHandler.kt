/*
 * Reacts to the reset dialog's form input and to the password-reset result, chosen by caseIndex.
 * Index 0 enables the button only while the field has text, index 1 handles success, and any other
 * index handles failure. Both outcomes hide the loading state first, then either open a follow-up
 * dialog through the main navigator's fragment manager or show the error in place.
 */
package account.password

import app.casino.limits.AppConfigHolder
import android.os.Bundle
import app.errors2.ForgotPasswordSmsResetError
import app.errors2.PaymentError
import app.event2.AfterTextChangedEvent
import app.event2.FormEvent
import be.evvaria.meridianbet.core.modelui.ForgotPasswordModelUI

class ResetPasswordEventHandler(
    private val fragment: ResetPasswordFragment,
    private val caseIndex: Int
) :
    (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (caseIndex) {
            0 -> {
                event as FormEvent
                if (event is AfterTextChangedEvent) {
                    fragment.binding!!.resetButton.isEnabled = !event.fieldValue.isNullOrEmpty()
                }
            }
            1 -> {
                // Only the arrival of a result matters here; success always leads to the email
                // confirmation dialog, after which this dialog closes.
                event as ForgotPasswordModelUI?
                fragment.setLoading(false)
                val navigator = fragment.mainNavigator
                val dialog = ForgotPasswordDialog2()
                val bundle = Bundle()
                bundle.putBoolean("RESET_WITH_EMAIL", true)
                dialog.arguments = bundle
                dialog.show(navigator.fragmentManager, "CHANGE_PASSWORD_CONFIRMATION_FRAGMENT")
                fragment.dismiss()
            }
            else -> {
                event as PaymentError
                fragment.setLoading(false)
                if (event is ForgotPasswordSmsResetError) {
                    // A missing configuration makes this comparison false, so the phone-number
                    // dialog is shown instead of the link dialog.
                    if (AppConfigHolder.initialConfiguration?.resetPasswordSmsType.equals(
                            "LINK"
                        )
                    ) {
                        val navigator = fragment.mainNavigator
                        val dialog = ForgotPasswordDialog2()
                        val bundle = Bundle()
                        bundle.putBoolean("RESET_WITH_EMAIL", false)
                        dialog.arguments = bundle
                        dialog.show(navigator.fragmentManager, "CHANGE_PASSWORD_CONFIRMATION_FRAGMENT")
                        fragment.dismiss()
                    } else {
                        val errorModel: ForgotPasswordSmsResetError =
                            event
                        val navigator = fragment.mainNavigator
                        val username = errorModel.username
                        val dialog = ForgotPasswordDialog()
                        val bundle = Bundle()
                        bundle.putInt("ACCOUNT_ID", errorModel.accountId)
                        bundle.putString("USERNAME", username)
                        dialog.arguments = bundle
                        dialog.show(navigator.fragmentManager, "RESET_PASSWORD_WITH_PHONE_NUMBER")
                        // Unlike the other branches, this one keeps the reset dialog open and only
                        // clears its errors.
                        fragment.clearErrors()
                    }
                } else {
                    // Errors other than the SMS reset error are shown on the reset dialog.
                    fragment.showError(event)
                }
            }
        }
    }
}
