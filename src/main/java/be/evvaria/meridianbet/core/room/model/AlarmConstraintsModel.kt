/*
 * Mutable alarm rule whose nullable fields default to empty strings and zero.
 */
package be.evvaria.meridianbet.core.room.model

class AlarmConstraintsModel(
    var type: String? = "",
    var actionType: String? = "",
    var thresholdType: String? = "",
    var value: Double? = 0.0
)
