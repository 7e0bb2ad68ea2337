/*
 * Maps an input to a LiveData by type: type 0 starts a liveData block with ObserveSourceCoroutine,
 * and any other type runs FlowLiveDataBuilder on the input.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class LiveDataFactory3(
    val viewModel: BankAccountViewModel,
    val type: Int,
) : (Any) -> LiveData<Any> {

    override fun invoke(unit: Any): LiveData<Any> = when (type) {
        0 -> liveData { ObserveSourceCoroutine(viewModel) }
        else -> liveData { FlowLiveDataBuilder(viewModel, unit).run { invoke() } }
    }
}
