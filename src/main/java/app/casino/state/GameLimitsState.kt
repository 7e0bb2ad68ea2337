package app.casino.state

/** The casino screen's state a game's sheet launches from (the tab shown, sent with the launch). */
typealias GameLimitsState = app.viewmodel.CasinoViewModel
