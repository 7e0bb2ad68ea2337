/*
 * Adapts a one-argument callback by kind: 0 and 1 cast the result to UiEvent or String, 2 wraps a
 * GameLaunchEvent in an open route, and any other kind wraps it in a preview route. A result of
 * the wrong type throws ClassCastException.
 */
package app.ui.dialogs

import app.event3.UiEvent
import casino.model.GameLaunchEvent
import ui.compose.routes.OpenGameRoute
import ui.compose.routes.PreviewGameRoute

class ResultAdapterFunction(
    private val delegate: (Any?) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> delegate.invoke(result as UiEvent)
            1 -> delegate.invoke(result as String)
            2 -> delegate.invoke(OpenGameRoute(result as GameLaunchEvent))
            else -> delegate.invoke(PreviewGameRoute(result as GameLaunchEvent))
        }
    }
}
