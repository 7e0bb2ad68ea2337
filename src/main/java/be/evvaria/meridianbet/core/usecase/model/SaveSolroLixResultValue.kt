/*
 * Wraps a list of SolroLixResultModel entries into one value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.SolroLixResultModel

data class SaveSolroLixResultValue(
    val results: List<SolroLixResultModel>
)
