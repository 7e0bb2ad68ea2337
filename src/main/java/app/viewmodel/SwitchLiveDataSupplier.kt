/*
 * Picks a liveData builder by switch: 0 builds one around ObserveBalanceCoroutine, and any other
 * value runs RegistrationSecondarySourceCoroutine in the builder's scope. The argument is unused.
 */
package app.viewmodel

import androidx.lifecycle.liveData

class SwitchLiveDataSupplier(
    private val sink: RegistrationViewModel,
    private val switch: Int
) : (Any?) -> Any {
    override fun invoke(unit: Any?): Any = when (switch) {
        0 -> liveData<Any?> { ObserveBalanceCoroutine(sink) }

        else -> liveData<Any?> { RegistrationSecondarySourceCoroutine(sink)(this) }
    }
}
