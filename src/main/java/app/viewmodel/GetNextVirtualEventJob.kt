/*
 * Asks the rules repository for the next event, using the given GalveBexUI's id and eventFilter.
 * The repository's result is returned unchanged.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue

class GetNextVirtualEventJob(
    private val viewModel: ResultProcessor,
    private val racingUi: GalveBexUI,
    private val eventFilter: String,
) {
    suspend fun run(): Any? {
        return viewModel.rulesRepository
            .getNextEvent(GetNextEventValue(racingUi.id, eventFilter))
    }

}
