package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.errors2.PaymentError
import app.outcome.StateHandler

/**
 * Observes a LiveData of one-time results for the fragment's lifetime, with the success value in
 * the type the LiveData carries: each StateHandler is handed on once (see app.observers.observe),
 * a success's data goes to [onSuccess] and an error to [onError].
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.observeResult(
    liveData: LiveData<out StateHandler<T>?>,
    onSuccess: (T) -> Unit,
    onError: ((PaymentError) -> Unit)? = null,
) = app.observers.observe(this, liveData, { value -> onSuccess(value as T) }, onError?.let { handler -> { error: PaymentError -> handler(error) } })
