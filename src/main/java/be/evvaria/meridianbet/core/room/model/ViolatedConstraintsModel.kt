/*
 * Carries violated alarm, limit and selection constraints plus a payin cap and error message; the
 * lists default to empty and the cap to 0.0.
 */
package be.evvaria.meridianbet.core.room.model

class ViolatedConstraintsModel(
    var alarmConstraints: List<AlarmConstraintsModel> = emptyList(),
    var limitConstraints: List<LimitConstraintsModel> = emptyList(),
    var selectionConstraints: List<SelectionConstraintsModel> = emptyList(),
    var maximumAllowedPayin: Double? = 0.0,
    var errorMessage: String? = null
)
