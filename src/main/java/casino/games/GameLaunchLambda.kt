/*
 * Wraps a callback, a shared game holder and a mode number into a no-argument function that builds
 * a launch event and passes it to the callback. The holder is read only when the function is
 * invoked, not when it is created, so the event always describes whichever game the holder points
 * at by then.
 */
package casino.games

import casino.model.CasinoGame
import casino.model.GameLaunchEvent
import kotlin.jvm.internal.Ref

class GameLaunchLambda(
    private val onClick: (GameLaunchEvent) -> Unit,
    private val game: Ref.ObjectRef<CasinoGame?>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        // Mode 0 sends a "REAL" event, and mode 1 sends the same event plus the CASINO_PROMO
        // category. Any other value sends a "FUN" event with funPosition 0; for example, mode 5
        // takes the else branch.
        when (mode) {
            0 -> {
                val selected = game.element
                onClick(
                    GameLaunchEvent(
                        name = selected?.name ?: "",
                        id = selected?.id ?: 0,
                        providerId = selected?.providerId ?: 0,
                        mode = "REAL",
                        position = selected!!.position,
                        source = "IM_FEELING_LUCKY"
                    )
                )
            }
            1 -> {
                val selected = game.element!!
                onClick(
                    GameLaunchEvent(
                        name = selected.name ?: "",
                        id = selected.id,
                        providerId = selected.providerId,
                        mode = "REAL",
                        position = selected.position,
                        source = "IM_FEELING_LUCKY",
                        category = "CASINO_PROMO"
                    )
                )
            }
            else -> {
                val selected = game.element
                onClick(
                    GameLaunchEvent(
                        name = selected?.name ?: "",
                        id = selected?.id ?: 0,
                        providerId = selected?.providerId ?: 0,
                        mode = "FUN",
                        funPosition = 0,
                        source = "IM_FEELING_LUCKY"
                    )
                )
            }
        }
    }
}
