package registration

import android.widget.CompoundButton
import app.ui.binding.BlinkingBinding
import app.ui.binding.CytetoMtsBinding
import app.ui.binding.CytetoTelecomBinding
import app.ui.binding.YettelBinding
import com.google.android.material.chip.Chip
import app.event2.ValidateFormEvent
import app.ui.dialogs.setVisible
import app.signin.LoginDialogFragment
import app.settings.dialog.SettingsDialogFragment
import app.settings.dialog.SettingsDialogListener

/**
 * kind picks the handler and target must be the type that handler casts to, or a
 * ClassCastException is thrown.
 */
class CheckedChangeListener(val target: Any, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val widget = target as SwitchRegistrationRow
                // The new state is stored before the validate event is sent, so validation reads
                // the current value.
                widget.selected = isChecked
                widget.event?.invoke(ValidateFormEvent(null, null))
            }

            1 -> {
                val fragment = target as SettingsDialogFragment
                // Switching on opens the login dialog and returns; switching off goes straight to
                // launchBiometricLogin.
                if (isChecked) {
                    val mainNavigator = fragment.navigator()

                    val callback =
                        SettingsDialogListener(fragment, 1)
                    val loginDialogFragment = LoginDialogFragment()
                    loginDialogFragment.show(
                        mainNavigator.dialogFragmentManager,
                        "FINGERPRINT_LOGIN_FRAGMENT"
                    )
                    // The callback is attached after show() is called.
                    loginDialogFragment.resultCallback = callback
                    return
                }
                fragment.biometricViewModel.launchBiometricLogin()
            }

            2 -> {
                Chip.a(target as Chip, buttonView, isChecked)
            }

            3 -> {
                (target as BlinkingBinding).button.isEnabled = isChecked
            }

            // Checking both enables the button and shows the phone group; unchecking disables and
            // hides both.
            4 -> {
                val binding = target as CytetoMtsBinding
                binding.button.isEnabled = isChecked
                binding.groupPhoneTelecom.setVisible(isChecked)
            }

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
