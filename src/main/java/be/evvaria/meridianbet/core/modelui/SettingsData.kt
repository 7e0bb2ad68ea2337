/*
 * Groups settings values; selectedOddType has no default, so every construction must supply it.
 */
package be.evvaria.meridianbet.core.modelui

data class SettingsData(
    var id: Int = 0,
    var notification: Int? = 0,
    var enableFastBet: Boolean = false,
    var selectedOddType: String,
    var oddTypes: List<String> = listOf(),
    val accountId: Int = 0
)
