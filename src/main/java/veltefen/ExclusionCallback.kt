/*
 * Handles values sent by the exclusion widgets and the limits view model, with the action code
 * choosing how the untyped value is cast and used. Codes 0 and 1 keep the two widgets mutually
 * exclusive: a pick in one resets the other and clears both stored ids before keeping the new one.
 * Codes 2 and 3 collapse the other widget when one expands. Code 4 fills both widgets from loaded
 * data, 5 handles an ended session, and any other code handles a payment error.
 */
package veltefen

import registration.RegistrationAction
import app.base.BaseActivity2
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitDisplayUI
import app.errors2.PaymentError
import app.limit2.OnSelectedExclusion
import app.ui.dialogs.setVisible

class ExclusionCallback(val fragment: ExclusionLimitsFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // The cast throws ClassCastException for any other type, so each code must be
                // wired to a source of the matching type.
                value as OnSelectedExclusion
                fragment.binding!!.dividerView.reset()
                fragment.limitsViewModel.selectedOption = null
                fragment.limitsViewModel.originalLimit = null
                // A null exclusion leaves both ids null while the buttons still turn on, so a save
                // then does nothing.
                fragment.limitsViewModel.selectedOption = value.exclusion?.id
                fragment.binding!!.secondButton.isEnabled = true
                fragment.binding!!.firstButton.isEnabled = true
            }

            1 -> {
                value as OnSelectedExclusion
                fragment.binding!!.tabFilter.reset()
                fragment.limitsViewModel.selectedOption = null
                fragment.limitsViewModel.originalLimit = null
                fragment.limitsViewModel.originalLimit = value.exclusion?.id
                fragment.binding!!.secondButton.isEnabled = true
                fragment.binding!!.firstButton.isEnabled = true
            }

            2 -> {
                value as Boolean
                fragment.binding!!.dividerView.expanded = false
                fragment.binding!!.dividerView.refreshExpandState()
            }

            3 -> {
                value as Boolean
                fragment.binding!!.tabFilter.expanded = false
                fragment.binding!!.tabFilter.refreshExpandState()
            }

            4 -> {
                value as ExclusionLimitDisplayUI?
                if (value != null) {
                    val binding = fragment.binding!!
                    // After code 5 has marked the session as ended, new data no longer rebuilds
                    // the widgets. Each section is shown only when its list has entries.
                    if (!fragment.sessionExpired) {
                        binding.headerView.setVisible(value.selfExclusion.isNotEmpty())
                        binding.footerView.setVisible(value.timeOut.isNotEmpty())

                        // New callbacks with codes 0 and 1 tie each widget's picks back to this
                        // same dispatcher.
                        binding.tabFilter.setup(ExclusionCallback(fragment, 0), value.selfExclusion)
                        binding.dividerView.setup(ExclusionCallback(fragment, 1), value.timeOut)
                    }
                }
            }

            5 -> {
                value as String?
                fragment.setLoading(false)
                // A null message falls back to the translated text asking the player to log in
                // again.
                val message = value ?: fragment.translate(R.string.please_login_again)
                // Setting this flag stops later code 4 deliveries from refilling the widgets.
                fragment.sessionExpired = true
                // The server has ended the session: the player is signed out here as well.
                fragment.loginViewModel.logout()
                fragment.loginViewModel.reloadSettings()
                (fragment.activity as BaseActivity2?)?.showToast(
                    message,
                    false,
                    RegistrationAction(fragment, 24)
                )
            }

            else -> {
                // Any other code, which the fragment wires as 6, expects a PaymentError.
                value as PaymentError
                fragment.onPaymentError(value)
            }
        }
    }
}
