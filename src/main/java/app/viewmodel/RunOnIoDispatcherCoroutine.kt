/*
 * Switches to the main dispatcher and constructs a FakeFirstItemViewHolder from the home view
 * model and request.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RunOnIoDispatcherCoroutine(
    private val source: HomeViewModel,
    private val request: Any,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            FakeFirstItemViewHolder(source, request)
        }
    }
}
