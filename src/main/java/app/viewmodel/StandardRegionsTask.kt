/*
 * Requests standard region items for one region and posts the outcome to errorResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue
import app.util.DateFormatter

class StandardRegionsTask(
    private val viewModel: SportsViewModel,
    private val regionId: Long,
    private val types: ArrayList<Any>,
    private val includeInactive: Boolean,
) {
    suspend fun run() {
        // Each entry of types must be a Number and is turned into a Long, so an Int 5 becomes 5L;
        // any other entry throws ClassCastException before the request.
        DateFormatter.postResult(
            viewModel.regionsRepository.buildRegionItems(
                GetStandardRegionsValue(regionId, types.map { (it as Number).toLong() }, includeInactive)
            ),
            viewModel.errorResult
        )
    }
}
