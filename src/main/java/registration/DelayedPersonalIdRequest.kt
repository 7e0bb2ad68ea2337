/*
 * A suspend function object that waits 400 ms and then writes personalId into the widget's
 * PERSONAL_ID field. The scope argument is not used.
 */
package registration

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedPersonalIdRequest(
    private val widget: RegistrationWidget,
    private val personalId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400L)
        widget.setFieldValue(personalId, "PERSONAL_ID")
    }
}
