package casino.model

/** The id of a game picked or shown in a list (the first game's id asks a list for more). */
data class GameId(@JvmField val id: Int)
