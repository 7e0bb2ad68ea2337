/*
 * Adapts a ChangePasswordWidget2 into a function of InputState; whatever kind it was given, each
 * call passes the state straight to the widget's updateState.
 */
package account.password

import app.ui.model.InputState
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2

class ChangePasswordResultHandler(
    private val widget: ChangePasswordWidget2,
    private val kind: Int
) : (InputState) -> Unit {

    override fun invoke(p0: InputState) {
        when (kind) {
            0 -> widget.updateState(p0)
            1 -> widget.updateState(p0)
            else -> widget.updateState(p0)
        }
    }
}
