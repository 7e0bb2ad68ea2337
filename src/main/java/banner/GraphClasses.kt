package banner

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class BannerAction(vararg val parts: Any?)

class BannerMapper(vararg val parts: Any?)

class BannerSource(vararg val parts: Any?)

class BannerUseCase(vararg val parts: Any?)
