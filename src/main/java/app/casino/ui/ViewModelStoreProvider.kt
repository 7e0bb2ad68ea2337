package app.casino.ui

import be.evvaria.meridianbet.casino.CasinoGameActivity

// kind 0 yields the view model store, any other value the creation extras
class ViewModelStoreProvider(
    private val activity: CasinoGameActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * The value is read from the activity on each call, so the store or extras are current at that
     * time.
     */
    override operator fun invoke(): Any {
        val result: Any
        when (kind) {
            0 -> result = activity.viewModelStore
            else -> result = activity.defaultViewModelCreationExtras
        }

        return result
    }
}
