package app.sheet

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the event's games and matches (BraraTroFragmentHandler case 3 empties both lists on the
 * first load before this runs).
 */
class ReloadEventDetailsJob(
    private val fragment: EventDetailsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.gamesViewModel.loadGames()
    }
}
