/*
 * Reacts to results for the availability dialog, and kind chooses the reaction. Kind 0 ends
 * loading and shows a success toast whose dismissal runs RegistrationAction with code 3. Kind 1
 * ends loading and shows the PaymentError passed in. Any other kind enables the button from a
 * Boolean argument, treating null as false.
 */
package app.availability

import android.widget.Button

import app.base.BaseActivity
import app.errors2.PaymentError
import registration.RegistrationAction

import be.evvaria.meridianbet.common.R

class ResultCallback2(
    val fragment: AvailabilityPeriodDialog,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                fragment.setLoading(false)
                (fragment.activity as BaseActivity?)?.showToast(
                    fragment.getLocalizedString(R.string.pl_availability_successfully_set),
                    isSnackbar = false,
                    onDismiss = RegistrationAction(fragment, 3)
                )
            }
            1 -> {
                fragment.setLoading(false)
                // The arg must be a PaymentError here, or the cast throws.
                fragment.showPaymentError(arg as PaymentError)
            }
            else -> {
                (fragment.binding!!.buttonView as Button).isEnabled = arg as Boolean? ?: false
            }
        }
        // Unit is returned on every branch to satisfy the Any return type.
        return Unit
    }
}
