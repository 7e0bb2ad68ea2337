package observing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.errors2.PaymentError

/**
 * Observes a view model's result [liveData] for as long as this owner lives (app.observers.observe):
 * the data of a success goes to [onSuccess] as the handler's own type, the error of a failure to
 * [onError].
 */
fun <T> LifecycleOwner.observeState(
    liveData: LiveData<*>,
    onSuccess: (T) -> Any?,
    onError: ((PaymentError) -> Any?)? = null,
) {
    @Suppress("UNCHECKED_CAST")
    app.observers.observe(this, liveData, { onSuccess(it as T) }, onError)
}
