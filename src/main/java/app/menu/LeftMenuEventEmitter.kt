/*
 * Pushes a left-menu event into the menu repository's menuState flow, wrapped in SuccessState, so
 * that collectors of that state receive it.
 */
package app.menu

import app.cache.flow.MenuRepository
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import com.bumptech.glide.f_2

class LeftMenuEventEmitter(val menuRepository: MenuRepository) : f_2() {
    suspend fun emitLeftMenuEvent(leftMenuEvent: LeftMenuEvent) {
        menuRepository.menuState.emit(SuccessState(leftMenuEvent))
    }
}
