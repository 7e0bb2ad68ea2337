package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.usecase.model.AddCustomPellaDexModel
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentPellaDexValue
import app.betting.notify.SelectionStore
import app.cache.flow.GameRepository
import pelladex.usecase.RemovePellaDexSelectionUseCase
import pelladex.usecase.SubmitPellaDexUseCase

/**
 * Removes the selection from the current bet builder when it is not stored,
 * otherwise adds it as a bet builder request and updates the bet builder.
 */
internal class SelectionPellaDexUpdater(
    private val selection: SelectionUI,
    private val owner: GameRepository
) {
    suspend fun update() {
        // The lookup is by selection id. An id missing from the store means remove. A present id
        // means add.
        if (!SelectionStore.selections.contains(selection.id)) {
            RemovePellaDexSelectionUseCase(owner, SubmitPellaDexUseCase(owner)).execute(RemoveFromCurrentPellaDexValue(selection.id))

        } else {
            val addUseCase = SubmitPellaDexUseCase(owner)
            val model = AddCustomPellaDexModel(selection)
            val selectionUI = model.selectionUI
            // The fields are passed by position, so their order must match the PellaDexRequest
            // constructor's parameters.
            val request = PellaDexRequest(
                selectionUI.id,
                selectionUI.selectionId,
                selectionUI.eventId,
                selectionUI.gameId,
                selectionUI.gameTemplateId,
                selectionUI.betRadarMarketId,
                selectionUI.betRadarSpecifier,
                selectionUI.betRadarOutcomeId,
                selectionUI.gameName,
                selectionUI.name,
                selectionUI.ou,
                selectionUI.handicap
            )
            val pellaDexStore = owner.pellaDexLocalDataSource
            // The request is added and published before the updater runs, so the update sees the
            // new request.
            pellaDexStore.selections.add(request)
            pellaDexStore.updateTotals()
            addUseCase.submit()

        }
    }
}
