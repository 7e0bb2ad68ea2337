package feature

/** Graph-only: the casino feature the graph builds for the home use case. */
class CasinoFeature(val casinoRepository: Any)
