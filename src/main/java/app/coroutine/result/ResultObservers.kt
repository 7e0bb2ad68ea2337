package app.coroutine.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState

/**
 * Hands each value of [liveData] to the screen while its view lives: a StateHandler is taken once,
 * a finished SuccessState gives its data to [onSuccess], a loading one calls [onLoading], an
 * ErrorState calls [onError], and any other value goes to [onSuccess] as it is. With [once] only
 * the first result that is not loading is handed on.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.observeResult(
    liveData: LiveData<*>,
    onSuccess: (T) -> Unit,
    onError: () -> Unit,
    onLoading: () -> Unit,
    once: Boolean,
) {
    val data = liveData as LiveData<Any?>
    data.observe(viewLifecycleOwner, object : Observer<Any?> {
        override fun onChanged(value: Any?) {
            val state = if (value is StateHandler<*>) value.consume()?.state ?: return else value
            if (once && !(state is SuccessState<*> && state.isLoading)) data.removeObserver(this)
            when (state) {
                is SuccessState<*> -> if (state.isLoading) onLoading() else onSuccess(state.data as T)
                is ErrorState -> onError()
                else -> onSuccess(state as T)
            }
        }
    })
}

/** A typed value, or an untyped holder whose states are told apart at run time. */
fun <T> Fragment.observe(
    liveData: LiveData<out T>,
    onSuccess: (T) -> Unit,
    onError: () -> Unit = {},
    onLoading: () -> Unit = {},
) = observeResult(liveData, onSuccess, onError, onLoading, false)

/** The data-only form, also given as a trailing lambda (which would otherwise fill onLoading). */
fun <T> Fragment.observe(liveData: LiveData<out T>, onSuccess: (T) -> Unit) =
    observeResult(liveData, onSuccess, {}, {}, false)

/** Only the first result posted after this call is handed on; then the observer is removed. */
fun <T> Fragment.observeFirst(liveData: LiveData<out T>, onSuccess: (T) -> Unit) =
    observeResult(liveData, onSuccess, {}, {}, true)
