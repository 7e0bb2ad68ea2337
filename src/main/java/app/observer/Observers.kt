package app.observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.errors2.PaymentError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState

/**
 * Follows a view model's results while the fragment's view lives: each result is taken once; a
 * finished SuccessState's data goes to onSuccess, an ErrorState's error to onError.
 */
fun <T> Fragment.getObserver(
    liveData: LiveData<out StateHandler<T>?>,
    onSuccess: (T) -> Unit,
    onError: (PaymentError) -> Unit = {}
) {
    liveData.observe(viewLifecycleOwner) { handler ->
        when (val state = handler?.consume()?.state) {
            is SuccessState -> if (!state.isLoading) {
                @Suppress("UNCHECKED_CAST")
                onSuccess(state.data as T)
            }
            is ErrorState -> onError(state.error)
            else -> Unit
        }
    }
}

/**
 * The same for a view model stream whose element type is not declared: the values may be
 * StateHandlers (taken once) or bare ResultStates; the data is handed over untyped.
 */
@JvmName("getUntypedObserver")
fun Fragment.getObserver(
    liveData: LiveData<*>,
    onSuccess: (Any?) -> Unit,
    onError: (PaymentError) -> Unit = {}
) {
    liveData.observe(viewLifecycleOwner) { value ->
        val state = when (value) {
            is StateHandler<*> -> value.consume()?.state
            is ResultState<*> -> value
            else -> null
        }
        when (state) {
            is SuccessState<*> -> if (!state.isLoading) onSuccess(state.data)
            is ErrorState -> onError(state.error)
            else -> Unit
        }
    }
}

/** Follows a stream of plain values while the fragment's view lives. */
fun <T> Fragment.getFlowObserver(liveData: LiveData<T>, onSuccess: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { onSuccess(it) }
}
