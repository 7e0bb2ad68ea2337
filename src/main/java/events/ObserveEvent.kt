package events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.errors2.PaymentError

/**
 * Observes a one-off event [liveData] (dialogs, navigation) for as long as this owner lives: an
 * event wrapped in a StateHandler is handed on once, as the handler's own type.
 */
fun <T> LifecycleOwner.observeEvent(
    liveData: LiveData<*>,
    onData: (T) -> Any?,
    onError: ((PaymentError) -> Any?)? = null,
) {
    @Suppress("UNCHECKED_CAST")
    app.observers.observe(this, liveData, { onData(it as T) }, onError)
}
