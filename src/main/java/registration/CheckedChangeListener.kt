/*
 * Reacts to check changes on several switches and check boxes, picking its reaction from the
 * integer kind fixed at construction and casting target to the type that kind expects. The cast
 * happens only when the button is toggled, so a target that does not match its kind fails then
 * with ClassCastException. Kind 0 keeps a registration switch row in step with its switch, kind 1
 * drives fingerprint or biometric login from settings, and the other kinds enable a button to
 * match the check.
 */
package registration

import android.widget.CompoundButton
import app.ui.binding.BlinkingBinding
import app.ui.binding.CytetoMtsBinding
import app.ui.binding.CytetoTelecomBinding
import app.ui.binding.YettelBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity2
import app.viewmodel.BiometricLoginViewModel
import app.event2.ValidateFormEvent
import app.ui.dialogs.setVisible
import app.signin.LoginDialogFragment
import app.settings.dialog.SettingsDialogFragment
import app.settings.dialog.SettingsDialogListener

class CheckedChangeListener(val target: Any, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val widget = target as SwitchRegistrationRow
                // selected is what SwitchRegistrationRow.getValue reports, so it is updated before
                // validation is requested.
                widget.selected = isChecked
                // Asks the form to validate with both event arguments null; nothing is sent when
                // the row has no event handler.
                widget.event?.invoke(ValidateFormEvent(null, null))
            }

            1 -> {
                val fragment = target as SettingsDialogFragment
                if (isChecked) {
                    val mainNavigator = (fragment.requireActivity() as BaseActivity2).navigationController

                    // Checking the switch opens the login dialog on the navigation controller's
                    // dialog manager and gives it a SettingsDialogListener for the same fragment,
                    // kind 1, to receive its result.
                    val callback =
                        SettingsDialogListener(fragment, 1)
                    val loginDialogFragment = LoginDialogFragment()
                    loginDialogFragment.show(
                        mainNavigator.dialogFragmentManager,
                        "FINGERPRINT_LOGIN_FRAGMENT"
                    )
                    loginDialogFragment.resultCallback = callback
                    // Returning here leaves the biometric launch below to the unchecked case only.
                    return
                }
                // The settings screen's own view model (the same instance its by viewModels() holds).
                ViewModelProvider(fragment)[BiometricLoginViewModel::class.java].launchBiometricLogin()
            }

            3 -> {
                (target as BlinkingBinding).button.isEnabled = isChecked
            }

            4 -> {
                val binding = target as CytetoMtsBinding
                binding.button.isEnabled = isChecked
                // Kinds 4 and 5 also show the phone group only while the box is checked.
                binding.groupPhoneTelecom.setVisible(isChecked)
            }

            // Kind 2, and any other kind not listed, falls to the last branch and treats target as
            // YettelBinding.
            5 -> {
                val binding = target as CytetoTelecomBinding
                binding.button.isEnabled = isChecked
                binding.groupPhoneTelecom.setVisible(isChecked)
            }

            else -> {
                (target as YettelBinding).button.isEnabled = isChecked
            }
        }
    }
}
