package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The first load of the live sport screen: the events the favourite leagues are built from. */
class LoadFavoritesCoroutine(private val viewModel: LiveViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadIntoLiveDataCoroutine(viewModel)()
    }
}

/** Back on the live screen after elapsed ms: the sport's live events and the sections reload. */
class RefreshLiveCoroutine(
    private val viewModel: LiveViewModel,
    private val sportId: Long,
    private val elapsed: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSportAndTopLeagues(sportId)
    }
}
