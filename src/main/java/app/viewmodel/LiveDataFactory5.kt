package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * Builds the LiveData that belongs to [kind] for the given input.
 */
class LiveDataFactory5(
    private val source: PaymentViewModel,
    private val kind: Int
) : (Any?) -> LiveData<Any?> {
    override fun invoke(responseModel: Any?): LiveData<Any?> {
        // Every branch casts the input without a check, so a null or wrongly typed input for this
        // kind throws. Kinds 0 and 1 take a String query; the rest ignore the input. Any kind
        // other than 0 to 4, including negative ones, falls to the last branch.
        return when (kind) {
            0 -> {
                val query = responseModel as String
                source.searchSource(query)
            }
            1 -> {
                val query = responseModel as String
                liveData<Any?> { LanguageLookupLiveData(source, query)(this) }
            }
            2 -> {
                liveData<Any?> { MenuLiveDataSource(source, Unit).emitMenu(this) }
            }
            3 -> {
                liveData<Any?> { FlowLiveDataCoroutine(source, Unit).run(this) }
            }
            4 -> {
                liveData<Any?> { PaymentMethodsLiveDataCoroutine(source)(this) }
            }
            else -> {
                liveData<Any?> { GetPaymentsMethodLiveData(source)(this) }
            }
        }
    }
}
