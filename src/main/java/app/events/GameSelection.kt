package app.events

import casino.model.CasinoGame
import casino.model.CasinoSectionItem

/** A game picked in the casino lobby, with the section it was picked from (null outside one). */
data class GameSelection(val game: CasinoGame, val section: CasinoSectionItem?)
