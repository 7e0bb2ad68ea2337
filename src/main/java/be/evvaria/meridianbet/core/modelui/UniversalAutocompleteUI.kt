/*
 * Pairs an id and display name with an untyped payload.
 */
package be.evvaria.meridianbet.core.modelui

data class UniversalAutocompleteUI(
    val id: String,
    val name: String,
    val obj: Any
)
