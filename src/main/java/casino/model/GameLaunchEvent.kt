package casino.model

/**
 * A request to launch a game: mode is "REAL" or "FUN"; position is the section the game was picked
 * from and funPosition the casino page (tab); source is the launch type (IM_FEELING_LUCKY, the
 * alternative launch type...) and category the wallet ("STANDARD", "CASINO_PROMO").
 */
data class GameLaunchEvent(
    val name: String,
    val id: Int,
    val providerId: Int,
    val mode: String,
    val position: Int? = null,
    val funPosition: Int? = null,
    val source: String? = null,
    val category: String? = null,
) {
    val gameCode: String get() = name
    val gameId: Int get() = id
    val categoryId: Int? get() = position
    val subCategoryId: Int? get() = funPosition
    val location: String? get() = source
    val platform: String? get() = category
}
