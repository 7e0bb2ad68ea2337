package interactor

/** Graph-only: a pair of sources the graph builds for the home use case. */
class CombinedInteractor(val first: Any, val second: Any)
