package registration

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget

/**
 * The two buttons of a registration page: kind 0 is the register button (the page's
 * secondaryCallback), kind 1 the next button (its primaryCallback).
 */
class RegisterClickListener(private val widget: RegistrationWidget, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Once the form was sent, every field shows its error, not only the one being typed in.
                widget.showErrorsImmediately = true
                widget.secondaryCallback?.invoke()
            }
            else -> widget.primaryCallback?.invoke()
        }
    }
}
