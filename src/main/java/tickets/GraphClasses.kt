package tickets

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class TicketBetslipUseCase(vararg val parts: Any?)

class TicketDetailsUseCase(vararg val parts: Any?)

class TicketHistoryUseCase(vararg val parts: Any?)

class TicketJackpotUseCase(vararg val parts: Any?)

class TicketStatusUseCase(vararg val parts: Any?)
