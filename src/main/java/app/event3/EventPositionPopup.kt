package app.event3

import android.widget.PopupWindow
import app.base.BaseActivity2
import app.ui.dialogs.ResultAdapterFunction
import be.evvaria.meridianbet.core.room.model.EventPosition

class EventPositionPopup(
    @JvmField val context: BaseActivity2,
    @JvmField val position: EventPosition,
    @JvmField val positions: List<*>,
    @JvmField val callback: ResultAdapterFunction
) : PopupWindow(context) {
    /**
     * Every dismiss reports NoSelection to the callback after the window closes, including a
     * dismiss that follows a selection.
     */
    override fun dismiss() {
        super.dismiss()
        callback(NoSelection)
    }
}
