/*
 * After a 100 ms delay, makes the item's group the games view model's selected header; an item
 * that is not an OnSelectedGroupHeader throws ClassCastException.
 */
package app.sheet

import app.event.list.EventItem
import app.event.list.OnSelectedGroupHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SelectionUpdateDelay(
    private val viewModelFragment: EventDetailsFragment,
    private val item: EventItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val delayMs = 100L
        delay(delayMs)

        viewModelFragment.gamesViewModel.selectHeader((item as OnSelectedGroupHeader).group)
    }
}
