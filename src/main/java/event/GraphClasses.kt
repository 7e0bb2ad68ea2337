package event

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class CompositeUseCase(vararg val parts: Any?)

class EventFavoriteAction(vararg val parts: Any?)

class EventFavoriteQuery(vararg val parts: Any?)
