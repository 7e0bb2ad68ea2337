package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.coroutine.result.UnitValue
import callbacks.EventCallback

/**
 * Builds the LiveData that belongs to [kind] for the given input.
 */
class LiveDataFactory5(
    private val source: PaymentViewModel,
    private val kind: Int
) : EventCallback<Any?, Any?> {
    override fun invoke(responseModel: Any?): Any? {
        // Every branch casts the input without a check, so a null or wrongly typed input for this
        // kind throws. Kinds 0 and 1 take a String query and the rest take a UnitValue. Any kind
        // other than 0 to 4, including negative ones, falls to the last branch.
        return when (kind) {
            0 -> {
                val query = responseModel as String
                liveData(block = SearchLiveDataContinuation(source, query))
            }
            1 -> {
                val query = responseModel as String
                liveData(block = LanguageLookupLiveData(source, query))
            }
            2 -> {
                val unitValue = responseModel as UnitValue
                liveData(block = MenuLiveDataSource(source, unitValue))
            }
            3 -> {
                val unitValue = responseModel as UnitValue
                liveData(block = FlowLiveDataCoroutine(source, unitValue))
            }
            4 -> {
                val unitValue = responseModel as UnitValue
                liveData(block = PaymentMethodsLiveDataCoroutine(source))
            }
            else -> {
                val unitValue = responseModel as UnitValue
                liveData(block = GetPaymentsMethodLiveData(source))
            }
        }
    }
}
