/*
 * Carries one required string id in a data class with one read-only property.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RemoveFromCurrentPellaDexValue(
    val id: String
)
