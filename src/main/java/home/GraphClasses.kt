package home

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class HomeAction(vararg val parts: Any?)

class HomeBannerUseCase(vararg val parts: Any?)

class HomeRegionAction(vararg val parts: Any?)

class HomeUseCase(vararg val parts: Any?)
