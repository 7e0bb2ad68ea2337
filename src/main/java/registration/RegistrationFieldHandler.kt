package registration

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget

/**
 * Reports whether a registration page is free of errors: its step in the tab is marked valid or
 * not. The page comes as its step number (1 to 3).
 */
class RegistrationFieldHandler(private val widget: RegistrationPagesWidget, private val kind: Int) : (Int, Boolean) -> Unit {

    override fun invoke(page: Int, filled: Boolean) {
        widget.setTabEnabled(page, filled)
    }
}
