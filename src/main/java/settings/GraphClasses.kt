package settings

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class MeasurementSettings(vararg val parts: Any?)

class MeasurementSettingsUseCase(vararg val parts: Any?)

class SecureSettingsAction(vararg val parts: Any?)

class SelectionSettingsAction(vararg val parts: Any?)
