package sport

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class SportAction(vararg val parts: Any?)

class SportQuery(vararg val parts: Any?)

class SportUseCase(vararg val parts: Any?)
