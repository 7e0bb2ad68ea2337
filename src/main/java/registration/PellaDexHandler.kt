package registration

import app.event2.RegistrationClickedEvent
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget

/**
 * The page buttons of the registration pages: kinds 0 and 1 are the next buttons of the first and
 * second page and show the following page; kinds 2 to 4 are the register buttons and hand the form
 * of all pages to the listener.
 */
class PellaDexHandler(private val widget: RegistrationPagesWidget, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 1 -> {
                widget.currentPage = kind + 2
                widget.showCurrentPage()
            }
            else -> widget.listener?.invoke(RegistrationClickedEvent(widget.form))
        }
    }
}
