package betting

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class BetAction(vararg val parts: Any?)

class BetLimitAction(vararg val parts: Any?)

class BetUseCase(vararg val parts: Any?)
