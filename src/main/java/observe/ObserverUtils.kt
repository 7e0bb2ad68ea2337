package observe

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.errors2.PaymentError

/**
 * The observe helpers of the screens that pass their owner explicitly: the app's observe
 * (app.observers), which also takes a bare result state apart.
 */
object ObserverUtils {

    fun observe(
        owner: LifecycleOwner,
        liveData: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onFailure: ((Any?) -> Any?)? = null,
        onLoading: ((Any?) -> Any?)? = null
    ) = app.observers.observe(owner, liveData, onSuccess, onFailure?.let { f -> { e: PaymentError -> f(e) } }, onLoading?.let { f -> { l: Boolean -> f(l) } })

    /** For one-off events (navigation, dialogs): each posted value is handed on once. */
    fun observeEvent(
        owner: LifecycleOwner,
        liveData: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onFailure: ((Any?) -> Any?)? = null,
        onLoading: ((Any?) -> Any?)? = null
    ) = app.observers.observe(owner, liveData, onSuccess, onFailure?.let { f -> { e: PaymentError -> f(e) } }, onLoading?.let { f -> { l: Boolean -> f(l) } })
}
