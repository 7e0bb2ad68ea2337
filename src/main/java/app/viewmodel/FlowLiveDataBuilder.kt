/*
 * Feeds a LiveDataScope from the banks use case's bank configuration flow, with the upstream work
 * moved to the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FlowLiveDataBuilder(private val viewModel: BankAccountViewModel, private val trigger: Any) {

    /**
     * emitSource removes any source added earlier in this scope, so only this configuration flow
     * feeds the live data.
     */
    suspend operator fun LiveDataScope<Any>.invoke() {
        emitSource(
            viewModel.banksUseCase.bankConfiguration().flowOn(Dispatchers.IO).asLiveData()
        )
    }
}
