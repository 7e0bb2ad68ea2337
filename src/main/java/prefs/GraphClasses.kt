package prefs

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class LanguagePreferences(vararg val parts: Any?)

class SessionPreferences(vararg val parts: Any?)
