/*
 * Waits 120 milliseconds, then posts the items to livePellaDex wrapped in a success state.
 */
package app.viewmodel

import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.delay

suspend fun delayedListPostCoroutine(viewModel: GamesViewModel, items: List<SportCategoryItem>) {
    delay(120)
    viewModel.livePellaDex.postValue(StateHandler(SuccessState(items, 2, false)))
}
