/*
 * Mutable pair of a constraint type and value, both nullable.
 */
package be.evvaria.meridianbet.core.room.model

class LimitConstraintsModel(
    var type: String? = "",
    var value: Double? = 0.0
)
