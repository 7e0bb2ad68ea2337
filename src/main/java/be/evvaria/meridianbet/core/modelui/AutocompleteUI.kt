/*
 * Pairs an autocomplete entry's id with the text shown for it.
 */
package be.evvaria.meridianbet.core.modelui

data class AutocompleteUI(
    val id: String,
    val displayName: String,
)
