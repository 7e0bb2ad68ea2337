/*
 * Passes the input to the widget under the key PASSPORT_NUMBER after a 400 ms suspending pause.
 */
package registration

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget
import kotlinx.coroutines.delay

class PassportNumberDelayedCheck(
    private val widget: RegistrationWidget,
    private val input: String
) {
    suspend fun run() {
        // Cancelling the coroutine here skips the write.
        delay(400)
        widget.setFieldValue(input, "PASSPORT_NUMBER")
    }
}
