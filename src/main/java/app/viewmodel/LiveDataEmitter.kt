/*
 * Inside a liveData builder, passes the DAO's items flow through FlowMapper (argument 7) and emits
 * the result as the LiveData source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class LiveDataEmitter(val viewModel: BiometricLoginViewModel) {
    suspend fun LiveDataScope<Any>.emitLeagues() {
        val flow = viewModel.observeUseCase.repository.dao.itemsFlow
        emitSource(FlowMapper(flow, 7).asLiveData())
    }
}
