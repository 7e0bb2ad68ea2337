package observing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.errors2.PaymentError

/**
 * Observes a view model's result [liveData] for as long as this owner lives (app.observers.observe):
 * the data of a success goes to [onSuccess] as the handler's own type, the error of a failure to
 * [onError].
 */
inline fun <reified T> LifecycleOwner.observeState(
    liveData: LiveData<*>,
    noinline onSuccess: (T) -> Any?,
    noinline onError: ((PaymentError) -> Any?)? = null,
) {
    // A success that carries no data is Unit to a handler that takes Unit.
    @Suppress("UNCHECKED_CAST")
    app.observers.observe(this, liveData, { onSuccess((it ?: Unit.takeIf { T::class == Unit::class }) as T) }, onError)
}
