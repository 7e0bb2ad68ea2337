/*
 * Holds an id and a name for one personal-details row, both defaulting to empty strings.
 */
package be.evvaria.meridianbet.core.modelui

data class PersonalDetailsRowUI(
    val id: String = "",
    val name: String = "",
)
