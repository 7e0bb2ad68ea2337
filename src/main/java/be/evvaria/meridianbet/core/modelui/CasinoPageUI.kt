package be.evvaria.meridianbet.core.modelui

/** A casino page (lobby tab) as the casino navigation shows it. */
data class CasinoPageUI(
    val casinoNavigationItemType: String,
    val name: String,
    val slugUrl: String?,
    val casinoPageId: Int,
    val gameId: Int,
    val immage: String?,
    val displayOrder: Int,
    val isSelected: Boolean,
    val internalUrl: String
)
