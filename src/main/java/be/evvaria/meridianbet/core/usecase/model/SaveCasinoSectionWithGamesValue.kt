/*
 * Wraps a mutable java.util.ArrayList of CasinoSectionGamesCrossRef entries as one value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef

import java.util.ArrayList

data class SaveCasinoSectionWithGamesValue(
    val sectionsWithGames: ArrayList<CasinoSectionGamesCrossRef>
)
