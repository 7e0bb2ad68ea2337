/*
 * Holds a current event position, the positions to choose from and a result callback for a popup
 * window. Every dismissal reports NoSelection.INSTANCE to that callback.
 */
package app.event3

import android.widget.PopupWindow
import app.base.BaseActivity2
import app.ui.dialogs.ResultAdapterFunction
import be.evvaria.meridianbet.core.room.model.EventPosition

class EventPositionPopup(
    context: BaseActivity2,
    currentPosition: EventPosition?,
    availablePositions: List<EventPosition>,
    onResult: ResultAdapterFunction
) : PopupWindow(context) {
    @JvmField val position: EventPosition? = currentPosition
    @JvmField val positions: List<EventPosition> = availablePositions
    @JvmField val callback: ResultAdapterFunction = onResult

    override fun dismiss() {
        super.dismiss()
        // This runs on every dismiss, including one that follows a result already sent, so the
        // callback can receive both.
        callback(NoSelection.INSTANCE)
    }
}
