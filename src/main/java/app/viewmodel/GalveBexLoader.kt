/*
 * Fetches the next virtual race value and waits for it. On success it posts any non-null Long to
 * sortState and then starts ResultProcessorLoader on the owner's viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import app.outcome.SuccessState
import kotlinx.coroutines.CoroutineScope
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher

/**
 * Loads the next virtual race value; on success posts it to the owner and
 * starts the owner's follow-up load.
 */
internal class GalveBexLoader(
    private val owner: ResultProcessor,
    private val racing: GalveBexUI,
    private val token: String
) {
    suspend fun load(scope: CoroutineScope) {
        val response = CoroutineLauncher.async(
            scope = scope,
            context = null,
            block = { GetNextVirtualEventJob(owner, racing, token).run() },
            flags = 3
        ).await()
        // A non-success response ends the load here, with nothing posted and no follow-up load.
        when (response) {
            is SuccessState<*> -> {
                (response.data as Long?)?.let { value ->
                    owner.sortState.postValue(value)
                }
                // This runs even when the data is null, and it uses owner.viewModelScope rather
                // than the given scope, so it lasts as long as the view model does.
                CoroutineLauncher.launch(
                    owner.viewModelScope,
                    CoroutineDispatchers.background,
                    null,
                    ResultProcessorLoader(owner),
                    2
                )
            }

            else -> Unit
        }
    }
}
