package checkin

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class CheckInAction(vararg val parts: Any?)

class CheckInMapper(vararg val parts: Any?)
