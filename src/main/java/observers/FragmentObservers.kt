package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.errors2.ApiError2
import app.errors2.PaymentError
import app.observers.ObserverUtils

/**
 * Observes [liveData] for as long as this fragment lives (app.observers.observe): data goes to
 * [onSuccess], a server's error (ApiError2) to [onServerError] when given, any other error to
 * [onError].
 */
fun Fragment.observeData(
    liveData: LiveData<*>,
    onSuccess: (Any?) -> Any?,
    onError: ((Any?) -> Any?)? = null,
    onServerError: ((Any?) -> Any?)? = null,
) = app.observers.observe(this, liveData, onSuccess, { error ->
    if (error is ApiError2 && onServerError != null) onServerError(error) else onError?.invoke(error)
})

/** Observes [liveData] with only a data handler (also given as a trailing lambda). */
fun Fragment.observeData(liveData: LiveData<*>, onSuccess: (Any?) -> Any?) = observeData(liveData, onSuccess, null, null)

/** Shows [error] through the host activity's error dialog or toast. */
fun Fragment.handleError(error: PaymentError) = ObserverUtils.handleError(this, error)

/** Observes [liveData]: data to [onSuccess] (also given as a trailing lambda), errors to [onError]. */
fun Fragment.observe(liveData: LiveData<*>, onSuccess: (Any?) -> Any?) = app.observers.observe(this, liveData, onSuccess)

fun Fragment.observe(liveData: LiveData<*>, onSuccess: (Any?) -> Any?, onError: ((PaymentError) -> Any?)?) =
    app.observers.observe(this, liveData, onSuccess, onError)
