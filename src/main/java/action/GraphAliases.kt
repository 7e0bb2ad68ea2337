package action

/** The component graph's name for the casino use case that works on the casino repository by kind. */
typealias CasinoAction = casino.CasinoDataSource
