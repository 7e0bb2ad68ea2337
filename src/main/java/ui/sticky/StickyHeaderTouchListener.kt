/*
 * Handles taps on the sticky header drawn by StickyHeaderDecoration. When a tap hits the banner
 * view, it sends a ChangeHeaderGame to onHeaderClick. Only ACTION_DOWN events are examined, and
 * only for an EventAdapter. A down event at or above the sticky header's bottom is intercepted, so
 * the list under the header does not react to it. The other two callbacks do nothing.
 */
package ui.sticky

import app.eventlist.EventAdapter
import app.eventlist.EventHeaderViewHolder
import app.ui.dialogs.ViewUtils
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import sports.ChangeHeaderGame

class StickyHeaderTouchListener(private val decorator: StickyHeaderDecoration) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        if (rv.adapter !is EventAdapter) {
            return false
        }

        return decorator.run {
            intArrayOf(0, 0).let { location ->
                val stickyView = stickyHolder?.holder?.itemView
                decorator.parent.getLocationOnScreen(location)
                // The list's on-screen y plus the sticky height; for example, a list at y 200 and
                // a header of 60 give 260, which is sent with ChangeHeaderGame.
                val yOffset = location[1] + (stickyView?.height ?: 0)
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Compares the RecyclerView-local touch y with the sticky itemView's bottom.
                    // Because that view is laid out at 0, the bottom equals the header height, and
                    // a missing holder gives 0.
                    val insideBounds = event.y <= (stickyHolder?.holder?.itemView?.bottom ?: 0)
                    if (insideBounds) {
                        (stickyHolder?.holder as? EventHeaderViewHolder)?.let { eventHeaderViewHolder ->
                            // Determine where inside the RecyclerView the user is touching
                            var isHeaderClicked = false
                            // When the header part is shown for index 0, the banner hit rectangle
                            // moves down by ViewUtils.toPixels(45); otherwise it is not shifted.
                            when (eventHeaderViewHolder.showHeader &&
                                    eventHeaderViewHolder.mEventUI.index == 0) {
                                false -> 0
                                true -> 45
                            }.also { offset ->
                                isHeaderClicked =
                                    (stickyHolder?.holder?.itemView?.findViewById<TextView?>(R.id.layoutEventBanners)?.run {
                                        Rect(
                                            this.left,
                                            ViewUtils.toPixels(offset, decorator.parent.context) + this.top,
                                            this.right,
                                            ViewUtils.toPixels(offset, decorator.parent.context) + this.bottom
                                        ).contains(event.x.toInt(), event.y.toInt())
                                    } ?: false)
                            }
                            // A hit sets expanded, so the next draw shows the down arrow;
                            // isTopLive is sent as 1 or 0.
                            if (isHeaderClicked) {
                                (stickyHolder?.holder as? EventHeaderViewHolder)?.let { headerViewHolder ->
                                    expanded = true
                                    onHeaderClick.invoke(
                                        ChangeHeaderGame(
                                            headerViewHolder.mEventUI.sportId,
                                            yOffset,
                                            headerViewHolder.mEventUI.selectedPosition,
                                            if (headerViewHolder.mEventUI.isTopLive) 1 else 0,
                                            headerViewHolder.mEventUI.positions,
                                            headerViewHolder.mEventUI.sportType
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // A down event inside the header is consumed whether or not the banner was
                    // hit.
                    insideBounds
                } else {
                    false
                }
            }
        }
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
