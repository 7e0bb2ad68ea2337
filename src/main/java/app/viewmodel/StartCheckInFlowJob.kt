/*
 * Starts the check-in flow after attaching a listener that passes each event to an EventDispatcher
 * built for this view model.
 */
package app.viewmodel

import app.text.EventDispatcher
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel

suspend fun CheckInViewModel.startCheckInFlowJob(model: StartCheckInFlowModel) {
    model.listener = { event -> EventDispatcher(this, 16)(event) }
    domainUseCases.startCheckInFlow(model)
}
