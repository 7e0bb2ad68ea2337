package app.ui.timepicker

import android.view.View
import app.event3.EventPositionAdapter
import app.event3.OnSelectedGame

/**
 * Click on a row of the game-position popup (kind 2): hands the row's position to the popup's
 * callback.
 */
class PositionClickListener(
    private val adapter: EventPositionAdapter,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.callback.invoke(OnSelectedGame(position))
    }
}
