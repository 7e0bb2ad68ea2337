/*
 * LiveData builder block that fetches promos from the event repository, wraps them in a
 * ScopeFlowWrapper, and emits that as the LiveData source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.modelui.PromoModelUI

class PromoLiveDataEmitter(
    private val viewModel: HomeFooterViewModel,
    private val trigger: Unit
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val promo = viewModel.liveRepository.eventRepository.getPromo()
        // emitSource replaces any source this same builder added earlier.
        scope.emitSource(ScopeFlowWrapper(promo, 6).asLiveData())
    }
}
