package ui.compose.routes

import app.viewmodel.SearchViewModel2
import app.viewmodel.load
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block that loads the lobby's live data view model (as the casino screen does on entry). */
class ViewModelLaunchBlock(private val viewModel: SearchViewModel2, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load()
    }
}
