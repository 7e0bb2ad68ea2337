/*
 * Maps one input to an output chosen by kind. Kind 0 gives provider LiveData for a page value,
 * kind 1 gives a count LiveData for an optional id, and any other kind gives a
 * DialogDismissAction.
 */
package app.viewmodel

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue

class LiveDataFactory4(
    private val owner: FetchProvidersContinuation,
    private val kind: Int
) : Function1<Any?, Any?> {
    // kind selects which live data or effect this factory produces
    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // Throws ClassCastException unless the input is a GetCasinoProviderByPageIdValue.
                // A null input throws too, because the type is non-null.
                val providerValue = value as GetCasinoProviderByPageIdValue
                liveData {
                    CasinoProviderByPageLiveData(owner, providerValue).run(this)
                }
            }
            1 -> {
                // Here a null input is allowed and passes on as a null id.
                val id = value as Int?
                liveData {
                    ObserveCountCoroutine(owner, id)
                }
            }
            else -> {
                // The value is only checked to be a DisposableEffectScope. A null or other type
                // throws, and the scope is not used further.
                value as DisposableEffectScope
                // The action is built with the owner and kind 8.
                DialogDismissAction(this.owner, 8)
            }
        }
    }
}
