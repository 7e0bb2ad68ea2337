/*
 * Refreshes the owner's search sections; invoke ignores the scope, letting the task serve as a
 * launch block.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class RunDataSyncTask(
    private val owner: CasinoFavouritesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.settingsRepository.refreshSearchSections()
    }
}
