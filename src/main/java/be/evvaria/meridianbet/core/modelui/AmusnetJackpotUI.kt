/*
 * Holds one jackpot's level values and win dates as strings, plus an integer win count and order.
 */
package be.evvaria.meridianbet.core.modelui

data class AmusnetJackpotUI (
    val id: String,
    val winsLevel: Int,
    val currentLevel: String,
    val largestWinLevel: String,
    val largestWinDateLevel: String,
    val lastWinLevel: String,
    val lastWinDateLevel: String,
    val order: Int
)
