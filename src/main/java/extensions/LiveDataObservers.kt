package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState

/**
 * Hands what a view model posts to the screen: a StateHandler is taken once; its SuccessState data
 * goes to [success] (or [loading] while it is still loading) and its ErrorState error to [error].
 * Any other value goes to [success] as it is.
 */
class ResultObserver(
    private val success: (Any?) -> Any?,
    private val error: ((Any?) -> Any?)?,
    private val loading: ((Any?) -> Any?)?
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value !is StateHandler<*>) {
            success(value)
            return
        }
        val state = value.consume()?.state ?: return
        when (state) {
            is SuccessState<*> -> if (state.isLoading) loading?.invoke(true) else success(state.data)
            is ErrorState -> error?.invoke(state.error)
            else -> Unit
        }
    }
}

/** Observes [liveData] for as long as this fragment lives (see [ResultObserver]). */
fun Fragment.observeLiveData(
    liveData: LiveData<*>,
    successCallback: (Any?) -> Any?,
    errorCallback: ((Any?) -> Any?)? = null,
    loadingCallback: ((Any?) -> Any?)? = null
) {
    @Suppress("UNCHECKED_CAST")
    (liveData as LiveData<Any?>).observe(this, ResultObserver(successCallback, errorCallback, loadingCallback))
}

/** Observes [liveData] with an observer of the caller's own. */
fun <T> Fragment.observeLiveData(liveData: LiveData<T>, observer: Observer<in T>) {
    liveData.observe(this, observer)
}

/** [observeLiveData] for a handler that takes the data's own type. */
fun <T> Fragment.observeState(liveData: LiveData<*>, successCallback: (T) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    observeLiveData(liveData, { successCallback(it as T) })
}
