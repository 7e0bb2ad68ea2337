package validation

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class EventBetValidator(vararg val parts: Any?)

class EventValidator(vararg val parts: Any?)

class Validator(vararg val parts: Any?)
