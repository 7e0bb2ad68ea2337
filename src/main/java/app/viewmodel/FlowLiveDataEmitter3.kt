/*
 * Feeds a live data scope from the account flow, wrapped in TransformedFlow and turned into
 * LiveData.
 */
package app.viewmodel

import app.flow.TransformedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

internal class FlowLiveDataEmitter3(
    private val viewModel: RegistrationViewModel
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val flow = this.viewModel.accountRepository.accountRepository.accountFlow
        val data = TransformedFlow(flow, 29).asLiveData()
        // emitSource replaces any source this scope emitted before, so only the newest flow stays
        // observed.
        scope.emitSource(data)
    }
}
