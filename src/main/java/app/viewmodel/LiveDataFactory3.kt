package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class LiveDataFactory3(
    val viewModel: BankAccountViewModel,
    val type: Int,
) : (Unit) -> LiveData<*> {

    /**
     * Only type 0 selects the observe branch; any other value uses the flow builder.
     */
    override fun invoke(unit: Unit): LiveData<*> = when (type) {
        0 -> liveData(block = ObserveSourceCoroutine(viewModel, unit))
        else -> liveData(block = FlowLiveDataBuilder(viewModel, unit))
    }
}
