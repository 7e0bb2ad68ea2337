package casinogames

// The component graph's names for the use cases that work on one repository by kind.

typealias CasinoGameAction = casino.CasinoDataSource
typealias CasinoGameQuery = casino.CasinoDataSource
