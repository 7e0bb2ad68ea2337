/*
 * Touch handler for a sport header row that runs only on ACTION_DOWN and ignores every other
 * action. It measures where the header ends on screen and sends a ChangeHeaderGame action through
 * the owning holder's event callback, combining fields of the touched header with the holder's
 * sportId and positions.
 */
package app.eventlist

import android.view.MotionEvent
import android.view.View
import app.ui.binding.HeaderBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import sports.ChangeHeaderGame

/**
 * On touch down, turns the header arrow down and reports the header's bottom
 * screen position together with its sport and positions to the callback.
 */
class HeaderTouchListener(
    val binding: HeaderBinding,
    val header: EventUI,
    val eventHeaderViewHolder: EventHeaderViewHolder
) : Function2<MotionEvent?, View?, Unit> {

    override fun invoke(e: MotionEvent?, v: View?) {
        if (e?.actionMasked == MotionEvent.ACTION_DOWN) {
            val location = intArrayOf(0, 0)
            binding.rootLayout.getLocationOnScreen(location)
            // getLocationOnScreen fills the array as x then y, so index 1 is the top edge. A top
            // of 300 and a height of 120 give a bottom of 420.
            val initialTop: Int = location[1]
            val initialBottom = initialTop + binding.rootLayout.height
            binding.icon.setImageResource(R.drawable.ic_arrow_down_theme)
            (header as EventHeaderUI).apply {
                eventHeaderViewHolder.event.invoke(
                    ChangeHeaderGame(
                        eventHeaderViewHolder.mEventUI.sportId,
                        initialBottom,
                        selectedPosition,
                        if (isTopLive) 1 else 0,
                        eventHeaderViewHolder.mEventUI.positions,
                        sportType
                    )
                )
            }

        }
    }
}
