/*
 * Holds the single selection type string given to a use case.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetGalveBexTypeValue(
        val selectionType: String
)
