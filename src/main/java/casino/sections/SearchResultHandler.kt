package casino.sections

import casino.model.CasinoGame
import app.casino.ui.CasinoLoadLambda

// The mode decides which source tag, if any, is set on the game before it is passed on
class SearchResultHandler(
    private val callback: CasinoLoadLambda,
    private val mode: Int,
) : (CasinoGame) -> Unit {
    /**
     * Modes 0 and 2 pass the game unchanged. Mode 1 tags it "SEARCH", and any other mode tags it
     * "SEARCH_CONTENT". The passed-in game is changed in place.
     */
    override fun invoke(game: CasinoGame) {
        when (mode) {
            0 -> callback.invoke(game)
            1 -> {
                game.source = "SEARCH"
                callback.invoke(game)
            }
            2 -> callback.invoke(game)
            else -> {
                game.source = "SEARCH_CONTENT"
                callback.invoke(game)
            }
        }
    }
}
