/*
 * Scrolls the region list after a half-second delay, skipping the scroll when the adapter has no
 * RecyclerView and swallowing any exception it throws; ScrollToPositionJob wraps this as a
 * coroutine block.
 */
package app.event.list

import kotlinx.coroutines.delay

suspend fun scrollToPosition(adapter: RegionListAdapter, position: Int) {
    delay(500L)
    // Targets past index 3 step back two rows: 5 scrolls to 3, while 3 stays 3.
    val position = if (position > 3) {
        position - 2
    } else {
        position
    }
    if(adapter.recyclerView != null)  {
        try {
            adapter.recyclerView?.scrollToPosition(position)
        } catch (_: Exception) {
        }

    }
}

/** [scrollToPosition] as a launch block (the event screen's region drop-down). */
class ScrollToPositionJob(private val adapter: RegionListAdapter, private val position: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = scrollToPosition(adapter, position)
}
