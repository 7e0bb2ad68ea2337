/*
 * Holds a jackpot amount and a big-jackpot range as strings, all empty by default.
 */
package be.evvaria.meridianbet.core.modelui

data class EpicJackpotUI(
    val value: String = "",
    val bigJackpotValueFrom: String = "",
    val bigJackpotValueTo: String = ""
)
