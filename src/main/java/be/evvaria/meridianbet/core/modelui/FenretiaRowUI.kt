/*
 * Pairs a required string id with a required Int hint.
 */
package be.evvaria.meridianbet.core.modelui

data class FenretiaRowUI(
    val id: String,
    val hint: Int
)
