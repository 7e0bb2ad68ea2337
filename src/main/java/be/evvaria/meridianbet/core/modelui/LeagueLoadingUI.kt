package be.evvaria.meridianbet.core.modelui

/**
 * Pairs a league id with whether that league is still loading.
 */
data class LeagueLoadingUI(
    val id: Long,
    val isLoading: Boolean,
)
