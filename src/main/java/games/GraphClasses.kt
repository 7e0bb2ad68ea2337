package games

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class GameLaunchUseCase(vararg val parts: Any?)

class GameListUseCase(vararg val parts: Any?)

class GameSearchUseCase(vararg val parts: Any?)
