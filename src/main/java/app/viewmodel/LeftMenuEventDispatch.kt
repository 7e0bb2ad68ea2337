/*
 * Forwards one left menu event to the user repository's emitLeftMenuEvent and suspends until that
 * call returns.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

class LeftMenuEventDispatch(
    private val repository: LeftMenuViewModel,
    private val event: LeftMenuEvent
) {
    suspend operator fun invoke() {
        repository.userRepository.emitLeftMenuEvent(event)
    }
}
