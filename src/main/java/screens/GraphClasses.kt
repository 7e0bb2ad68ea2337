package screens

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class HomeScreenModel(vararg val parts: Any?)

class MainScreenModel(vararg val parts: Any?)
