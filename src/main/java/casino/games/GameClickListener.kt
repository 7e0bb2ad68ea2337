package casino.games

import casino.model.CasinoGame
import java.util.ArrayList

/**
 * Picks the game from games by position, not from the invoked argument.
 */
class GameClickListener(
    val callback: (CasinoGame) -> Unit,
    val games: ArrayList<CasinoGame>,
    val index: Int,
    val variant: Int,
) :
    (CasinoGame) -> Unit {
    /**
     * The argument is ignored. With a non-zero variant, index + 1 must be within games.
     */
    override fun invoke(it: CasinoGame) {
        when (variant) {
            0 -> callback(games[index])
            // Every other variant targets the game after the index.
            else -> callback(games[index + 1])
        }
    }
}
