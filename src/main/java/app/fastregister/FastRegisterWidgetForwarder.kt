/*
 * Passes each click action to the wrapped widget's listener, doing nothing when no listener is
 * set. Every branch of type does the same forwarding, so type does not change the outcome.
 */
package app.fastregister

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget

class FastRegisterWidgetForwarder(private val widget: FastRegisterWidget, private val type: Int) : (ClickHandlerBase) -> Unit {
    override fun invoke(action: ClickHandlerBase) {
        when (type) {
            0 -> {
                widget.listener?.invoke(action)
            }
            1 -> {
                widget.listener?.invoke(action)
            }
            2 -> {
                widget.listener?.invoke(action)
            }
            else -> {
                widget.listener?.invoke(action)
            }
        }
    }
}
