package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.data.DataMappingFlow
import app.flow.SuspendLambdaFlow
import app.repository.BankConfigFlowLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FlowLiveDataBuilder(private val viewModel: BankAccountViewModel, private val trigger: Unit) {

    suspend operator fun LiveDataScope<BankData>.invoke() {
        // DAO reads run on IO via flowOn; emitSource drops any source emitted before.
        emitSource(
            DataMappingFlow(
                SuspendLambdaFlow(BankConfigFlowLambda(viewModel.bankAccountRefresher.repository.bankConfigDao))
                    .flowOn(Dispatchers.IO), 3
            ).asLiveData()
        )
    }
}
