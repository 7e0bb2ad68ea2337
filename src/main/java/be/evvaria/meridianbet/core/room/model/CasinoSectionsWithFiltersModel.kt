/*
 * Holds casino sections and casino providers together as one value.
 */
package be.evvaria.meridianbet.core.room.model

data class CasinoSectionsWithFiltersModel(
    val sections: List<CasinoSectionModel>,
    val providers: List<CasinoProvidersModel>
)
