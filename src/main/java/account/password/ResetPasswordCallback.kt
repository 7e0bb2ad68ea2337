/*
 * Forwards every form event from ResetPasswordWidget to its onFormEvent; both kind branches do the
 * same, and an argument that is not a FormEvent throws ClassCastException.
 */
package account.password

import app.event2.FormEvent
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget

class ResetPasswordCallback : (Any?) -> Unit {
    val kind: Int
    val widget: ResetPasswordWidget
    constructor(widget: ResetPasswordWidget, kind: Int) {
        this.kind = kind
        this.widget = widget
    }
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                widget.onFormEvent((arg as FormEvent))
                return
            }

            else -> {
                widget.onFormEvent((arg as FormEvent))
                return
            }
        }
    }
}
