package app.navigation

import app.viewmodel.CasinoViewModel

/**
 * Where the casino lobby is: its current route is the lobby's category ("CASINO", "LIVE-DEALER",
 * "CASINO-SEARCH"), the internal url that the matching bottom-bar item carries.
 */
class CasinoNavigator(private val viewModel: CasinoViewModel) {
    fun currentRoute(): String = viewModel.category
}

/** The casino activity's navigator (CasinoScreenLambda's header and bottom bar). */
fun be.evvaria.meridianbet.casino.CasinoActivity.navigator(): CasinoNavigator = CasinoNavigator(casinoUIViewModel)
