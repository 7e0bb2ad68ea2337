/*
 * Pairs a column index with a row index, with no range check on either Int.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetForecastSelectionValue(
    val selectedColumn: Int,
    val selectedRow: Int,
)
