package virtuals

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class VirtualEventAction(vararg val parts: Any?)

class VirtualEventQuery(vararg val parts: Any?)

class VirtualEventUseCase(vararg val parts: Any?)
