package layout

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class LayoutUseCase(vararg val parts: Any?)
