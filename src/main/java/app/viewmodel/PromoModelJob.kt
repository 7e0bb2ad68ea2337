/*
 * Coroutine block that passes the given promo model to the event tracker's resolveOpenTarget and
 * posts the returned outcome to the view model's sportsTrigger.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import kotlinx.coroutines.CoroutineScope

class PromoModelJob(
    private val viewModel: HomeFooterViewModel, private val model: PromoModelUI
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sportsTrigger = viewModel.sportsTrigger
        viewModel.eventTracker.resolveOpenTarget(model).postResult(sportsTrigger)
    }
}
