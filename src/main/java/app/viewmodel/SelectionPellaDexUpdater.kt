package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.usecase.model.AddCustomPellaDexModel
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentPellaDexValue
import app.betting.notify.SelectionStore

/**
 * Removes the selection from the current bet builder when it is not stored,
 * otherwise adds it as a bet builder request and updates the bet builder.
 */
internal class SelectionPellaDexUpdater(
    private val selection: SelectionUI,
    private val owner: BlinkingVerificationDialog
) {
    suspend fun update() {
        // The lookup is by selection id. An id missing from the store means remove. A present id
        // means add.
        if (!SelectionStore.selections.contains(selection.id)) {
            owner.removeUseCase.execute(RemoveFromCurrentPellaDexValue(selection.id))

        } else {
            val addUseCase = owner.addUseCase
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
            val pellaDexStore = addUseCase.pellaDexRepository.pellaDexStore
            // The request is added and published before the updater runs, so the update sees the
            // new request.
            pellaDexStore.requests.add(request)
            pellaDexStore.publish()
            addUseCase.pellaDexUpdater.update()

        }
    }
}
