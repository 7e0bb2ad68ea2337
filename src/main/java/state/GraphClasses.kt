package state

// Graph-only holders of the home and casino screen state: the graph builds them, no screen reads
// them.

class CasinoStateHolder(val firstAction: Any, val secondAction: Any)

class MainStateHolder(val application: Any, val interactor: Any, val tracker: Any) {
    companion object
}
