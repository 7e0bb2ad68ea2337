/*
 * Pairs a row identifier with the value filled in for it.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FilledFenretiaRowValue(
    val id: String,
    val value: String
)
