package viewmodel

import app.viewmodel.SwitchMapViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched once the forced information notice was shown: the view model marks it as seen, so it is
 * not forced again.
 */
class FirebaseNotificationsCoroutine(
    private val viewModel: SwitchMapViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.markForceInfoShown()
    }
}
