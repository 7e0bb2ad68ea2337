package app.viewmodel

class RunDataSyncTask(
    private val owner: CasinoFavouritesViewModel
) {
    /**
     * Only refreshes search sections; nothing is posted to LiveData here.
     */
    suspend fun run() {
        owner.settingsRepository.refreshSearchSections()
    }
}
