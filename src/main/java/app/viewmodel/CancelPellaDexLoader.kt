package app.viewmodel

/**
 * Runs the owner's use case without a value.
 */
internal class CancelPellaDexLoader(
    private val owner: BetViewModel
) {
    suspend fun load() {
        // Passes null as the value, so execute must accept a missing value.
        owner.walletUseCase.execute(null)
    }
}
