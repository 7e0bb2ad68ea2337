package routes

import casino.model.CasinoGame
import casino.model.CasinoSectionItem
import casino.model.GameLaunchEvent
import ui.compose.routes.RouteBase

// The casino lobby's events that the casino activity acts on (CasinoActivityLambda).

/** The fixed menu item of the lobby (the home page of the app). */
object RouteFixedMenuItem : RouteBase()

/** A game picked in the lobby, with the section it was picked from. */
class RouteGameSelected(val game: CasinoGame, val category: CasinoSectionItem?) : RouteBase()

/** Launch of a game on the standard wallet. */
class RouteLaunchGame(@JvmField val data: GameLaunchEvent) : RouteBase()

/** Launch of a game on the promotion's wallet (CASINO_PROMO). */
class RouteLaunchGameAlternate(@JvmField val data: GameLaunchEvent) : RouteBase()

/** Open the game with this id, reached from location (MOBILE_SIDEBAR...). */
class RouteOpenGame(val gameId: Int, val location: String?) : RouteBase()

/** The player's profile. */
object RouteProfile : RouteBase()

/** A search typed in the lobby. */
class RouteSearch(val query: String) : RouteBase()

/** A search with a category filter picked. */
class RouteSearchSelection(val selection: Selection) : RouteBase() {
    class Selection(val query: String, val filter: Int?)
}
