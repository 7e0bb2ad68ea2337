package ui.sticky

import callbacks.EventCallback
import android.util.Log
import androidx.recyclerview.widget.C_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.result.UnitValue

/**
 * Kind 0 calls an EventCallback target near the end of the list. Any other kind updates fields of
 * a C_2 target from the list's offsets and ranges.
 */
class StickyScrollListener(private val target: Any, private val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dX: Int, dY: Int) {
        when (kind) {
            0 -> {
                val manager = view.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition = manager?.findLastVisibleItemPosition() ?: return

                if (view.adapter == null || (view.adapter as ListAdapter<*, *>).itemCount == 0) return
                val adapter = view.adapter as ListAdapter<*, *>
                // Counts items from the last visible one to the end. For example, 20 items with
                // the last visible at 16 gives 4, which fires the callback. It fires again on
                // every scroll while the count stays below 5.
                val lastItemPosition = adapter.itemCount - lastVisibleItemPosition
                Log.e("ITEMS_COUINT", "${adapter.itemCount} - $lastVisibleItemPosition")
                if (lastItemPosition < 5) {
                    (target as EventCallback).invoke(UnitValue.instance)
                }
                return
            }
            else -> {
                val horizontalScrollOffset: Int = view.computeHorizontalScrollOffset()
                val verticalScrollOffset: Int = view.computeVerticalScrollOffset()
                val scroller: C_2 = target as C_2
                val verticalScrollRange: Int = scroller.s.computeVerticalScrollRange()
                // t and u hold only when the range exceeds r (or q) and that size is at least a.
                scroller.t =
                    verticalScrollRange - scroller.r > 0 && scroller.r >= scroller.a
                val horizontalScrollRange: Int = scroller.s.computeHorizontalScrollRange()
                scroller.u =
                    horizontalScrollRange - scroller.q > 0 && scroller.q >= scroller.a
                if (scroller.t || scroller.u) {
                    if (scroller.t) {
                        val verticalSize: Float = scroller.r.toFloat()
                        // For example, r 400, offset 300 and range 1600 give l = (200 + 300) * 400
                        // / 1600 = 125, and k = min(400, 160000 / 1600) = 100.
                        scroller.l = ((verticalSize / 2.0f + verticalScrollOffset) * verticalSize / verticalScrollRange).toInt()
                        scroller.k = Math.min(
                            scroller.r,
                            (scroller.r * scroller.r) / verticalScrollRange
                        )
                    }
                    if (scroller.u) {
                        val horizontalSize: Float = scroller.q.toFloat()
                        scroller.o = ((horizontalSize / 2.0f + horizontalScrollOffset) * horizontalSize / horizontalScrollRange).toInt()
                        scroller.n = Math.min(
                            scroller.q,
                            (scroller.q * scroller.q) / horizontalScrollRange
                        )
                    }
                    val scrollState: Int = scroller.v
                    // f(1) is called only while v is 0 or 1. When neither axis qualifies, f(0)
                    // runs unless v is already 0.
                    if (scrollState == 0 || scrollState == 1) {
                        scroller.f(1)
                        return
                    }
                    return
                }
                if (scroller.v != 0) {
                    scroller.f(0)
                    return
                }
                return
            }
        }


    }
}
