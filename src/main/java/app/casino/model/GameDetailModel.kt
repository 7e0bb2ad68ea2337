package app.casino.model

/** The game a sheet shows: its image, bet limits, lines and studio. */
typealias GameDetailModel = casino.model.CasinoGame
