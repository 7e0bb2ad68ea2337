package jalvedor

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class JalvedorMapper(vararg val parts: Any?)

class JalvedorUseCase(vararg val parts: Any?)
