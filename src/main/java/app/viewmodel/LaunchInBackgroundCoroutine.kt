/*
 * Runs ApplyLaunchPayloadCoroutine on Dispatchers.Main and suspends the caller until it finishes,
 * so the payload is applied on the main thread whichever dispatcher calls execute.
 */
package app.viewmodel

import app.data.LaunchPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchInBackgroundCoroutine(
    private val owner: HomeViewModel,
    private val payload: LaunchPayload,
) {
    suspend fun execute() {
        withContext(Dispatchers.Main) {
            ApplyLaunchPayloadCoroutine(owner, payload).execute()
        }
    }
}
