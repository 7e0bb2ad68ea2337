package casino.games

import O.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import casino.model.CasinoGame

/**
 * One game of a games grid (GameItem: [heightRes] high, its picture of [imageType]), in the
 * compiled form the hand-written compose groups call.
 */
fun GameList(
    modifier: Modifier,
    heightRes: Int,
    imageType: String?,
    game: CasinoGame,
    onGameClick: (CasinoGame) -> Unit,
    composer: Composer,
    changed: Int,
) = composer.runComposable { GameItem(modifier, heightRes, imageType, game, onGameClick) }
