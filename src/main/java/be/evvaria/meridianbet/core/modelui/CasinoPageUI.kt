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
) {
    /** A navigation item with no page of its own (a game or link entry: no page id), so it can't be the selected page. */
    val isPagePlaceholderPage: Boolean get() = casinoPageId <= 0
}
