/*
 * Waits 200 ms, then scrolls the adapter's RecyclerView so the given position sits at the top. It
 * does nothing when the adapter is not attached or the layout manager is not a
 * LinearLayoutManager, and it logs any exception instead of rethrowing it.
 */
package events.ui

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

suspend fun scrollToPosition(adapter: EventsAdapter, position: Int) {
    delay(200)

    try {
        val layoutManager = adapter.recyclerView?.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(position, 0)
    } catch (e: Exception) {
        Log.e("scrollToPosition", "scrollError ", e)
    }
}
