package app.betting.notify

/** The player's favourite leagues by league id. */
object LeagueFavoriteStore {
    var favoriteLeagues: MutableMap<Long, Boolean> = mutableMapOf()
    val favorites: MutableMap<Long, Boolean> get() = favoriteLeagues
}
