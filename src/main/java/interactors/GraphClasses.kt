package interactors

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class CompositeInteractor(vararg val parts: Any?)

class ConfigSelectionInteractor(vararg val parts: Any?)

class TicketInteractor(vararg val parts: Any?)
