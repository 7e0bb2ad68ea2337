/*
 * Loads a region for notification by regionId from the odds repository and posts the response into
 * statusResult. The class itself is a suspend (CoroutineScope) -> Unit, so it can be passed
 * directly to launch.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import app.util.DateFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RegionLoadCoroutine(
    private val repository: SportsViewModel,
    private val regionId: Long,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call only forwards to execute.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }

    suspend fun execute() {
        val result = repository.statusResult
        val response = repository.oddsRepository.getRegionForNotification(GetRegionValue(regionId, 0L))
        DateFormatter.postResult(response, result)
    }
}
