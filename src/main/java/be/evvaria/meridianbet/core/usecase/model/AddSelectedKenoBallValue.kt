/*
 * Chosen keno number together with the allowed maximum of balls.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddSelectedKenoBallValue(
    val selectedNumber: Int,
    val maxSelectedBalls: Int,
)
