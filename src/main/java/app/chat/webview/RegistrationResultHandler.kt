/*
 * Routes an untyped result back into a RegistrationDialogFragment. The result is cast according to
 * the kind fixed at construction, then applied to the fragment's binding or used to start a scan.
 */
package app.chat.webview

import androidx.core.app.ActivityCompat
import app.ui.dialogs.DialogsUtil
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue

// kind 0 fills in birthday and gender; any other kind starts the camera scan.
class RegistrationResultHandler(
    private val fragment: RegistrationDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // A null result leaves the badge unchanged; a non-null result of another type
                // throws ClassCastException.
                val birthdayAndGender = result as GetBirthdayAndGenderValue?
                birthdayAndGender?.let {
                    fragment.binding!!.badge.setBirthDateAndGender(it.birthDayDate, it.gender)
                }
            }
            else -> {
                val code = result as String?
                if (!DialogsUtil.hasCameraPermission(fragment)) {
                    fragment.activity?.let {
                        // Without camera permission no scan starts; request code 88 identifies
                        // this request in the permission result callback.
                        ActivityCompat.requestPermissions(it, arrayOf("android.permission.CAMERA"), 88)
                    }
                } else {
                    fragment.binding!!.fastRegister.setItemsEnabled(true)
                    fragment.activity?.let {
                        // A null code is passed as an empty string.
                        DialogsUtil.startCameraScan(it, code ?: "", false, RegistrationActionHandler(fragment, 25))
                    }
                }
            }
        }
    }
}
