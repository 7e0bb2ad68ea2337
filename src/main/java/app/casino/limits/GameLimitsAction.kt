package app.casino.limits

import casino.model.CasinoGame
import casino.model.GameLaunchEvent
import routes.RouteLaunchGame

/**
 * A launch from a game's sheet, handed to [onLaunch] as the casino screen's route: [kind] 0 is the
 * try-for-free link (for fun), 1 the play button (for money), from the tab [state] shows.
 */
class GameLimitsAction(
    private val onLaunch: Function1<Any?, Any?>,
    private val game: CasinoGame,
    private val state: app.casino.state.GameLimitsState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = onLaunch(
        RouteLaunchGame(
            GameLaunchEvent(game.name ?: "", game.id, game.providerId, if (kind == 0) "FUN" else "REAL",
                game.sectionId, state.tabIndex, game.alternativeLaunchType, "STANDARD")
        )
    )
}
