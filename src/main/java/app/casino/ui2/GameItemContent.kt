/*
 * Draws one entry of a lazy grid or list of games, taking the game at the given index from the
 * shared games list. Mode 0 works in a grid item scope and draws GameComposables.GameCard, passing
 * isSelected as the favorite flag. The other mode works in a list item scope and draws
 * GameGridSection.GameCardNoModifier at the small game dimensions. Each call takes the scope,
 * index, composer and change bits, checks whether the scope or index changed, and then either
 * skips or draws inside a replace group.
 */
package app.casino.ui2

import O.*
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import casino.games.GameGridSection
import casino.model.CasinoGame
import be.evvaria.meridianbet.common.R
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope

class GameItemContent : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * mode is set only through the private constructor. 0 selects the grid path, and any other
     * value selects the list path.
     */
    private val mode: Int

    private constructor(
        mode: Int,
        games: ArrayList<Any?>,
        onGameClick: (Any?) -> Any?,
        isSelected: Boolean,
    ) {
        this.mode = mode
        this.games = games
        this.onGameClick = onGameClick
        this.isSelected = isSelected
    }

    private val games: ArrayList<Any?>
    private val onGameClick: (Any?) -> Any?
    private val isSelected: Boolean

    /**
     * (games, onGameClick, flag) selects mode 1, which draws a GameCardNoModifier; (games, flag,
     * onGameClick) selects mode 0, which draws a GameCard.
     */
    constructor(
        games: ArrayList<Any?>,
        onGameClick: (Any?) -> Any?,
        isSelected: Boolean,
    ) : this(1, games, onGameClick, isSelected)

    constructor(
        games: ArrayList<Any?>,
        isSelected: Boolean,
        onGameClick: (Any?) -> Any?
    ) : this(0, games, onGameClick, isSelected)

    override fun invoke(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
    ): Any? =
        when (mode) {
            0 -> {
                val `$this$item` = o1 as LazyGridItemScope
                val index = o2 as Int
                val `$composer` = o3 as Composer
                var tmp = o4 as Int

                // The scope pair is 0x6 and the index pair is 0x30. An unresolved pair becomes 0x4
                // or 0x20 on a change, or 0x2 or 0x10 when equal.
                if ((tmp and 0x6) == 0) {
                    tmp = tmp or (if (`$composer`.changed(`$this$item`)) 0x4 else 0x2)
                }
                if ((tmp and 0x30) == 0) {
                    tmp = tmp or if (`$composer`.changed(index)) 0x20 else 0x10
                }

                // Skipping needs 0x92 under mask 0x93, and 0x80 never comes from the checks above
                // but only from the caller. For example, caller bits 0x80 with nothing changed
                // give 0x92 and can skip, while caller bits 0 give 0x12 and always draw.
                if (tmp and 0x93 == 0x92 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // An index outside games, or an element that is not a CasinoGame, throws here.
                    val item = games[index] as CasinoGame
                    // This startReplaceGroup(...) is closed by the endReplaceGroup() after the card call, so the two must
                    // stay paired.
                    `$composer`.startReplaceGroup(-1793736134)
                    // Passing 0 as changed leaves all four of GameCard's pairs unknown, so
                    // GameCard compares every argument itself.
                    GameComposables.GameCard(
                        androidx.compose.foundation.layout.b.j(
                            c_2.c(Modifier, 1f),
                            5f,
                            5f,
                            0f,
                            0f,
                            12,
                        ),
                        item,
                        isSelected,
                        onGameClick,
                        `$composer`,
                        0,
                    )
                    `$composer`.endReplaceGroup()
                }
                Unit
            }
            else -> {
                val `$this$item` = o1 as LazyItemScope
                val index = o2 as Int
                val `$composer` = o3 as Composer
                var tmp = o4 as Int

                if ((tmp and 0x6) == 0) {
                    tmp = tmp or (if (`$composer`.changed(`$this$item`)) 0x4 else 0x2)
                }
                if ((tmp and 0x30) == 0) {
                    tmp = tmp or if (`$composer`.changed(index)) 0x20 else 0x10
                }

                if (tmp and 0x93 == 0x92 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    val item = games[index] as CasinoGame
                    // This startReplaceGroup(...) is closed by the endReplaceGroup() after the tile call, so the two must
                    // stay paired.
                    `$composer`.startReplaceGroup(1508558575)
                    // A new wrapper lambda around onGameClick is created on every run of this
                    // branch.
                    `$composer`.runComposable { GameGridSection.GameCardNoModifier(
                        R.dimen.small_game_height,
                        R.dimen.small_game_width,
                        item,
                        { onGameClick(it) },
                        isSelected,
                    ) }
                    `$composer`.endReplaceGroup()
                }
                Unit
            }
        }
}
