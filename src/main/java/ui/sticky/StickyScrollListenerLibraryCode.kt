// Library-internal branch of StickyScrollListener: the RecyclerView fast scroller's own scroll
// listener (obfuscated C_2), which no caller creates (every StickyScrollListener is kind 0). Moved
// here unchanged. Not built.
package ui.sticky

import androidx.recyclerview.widget.C_2
import androidx.recyclerview.widget.RecyclerView

fun onScrolledLibraryBranch(view: RecyclerView, target: Any, kind: Int) {
        when (kind) {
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
