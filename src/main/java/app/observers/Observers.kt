package app.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.BaseActivity2
import app.errors2.PaymentError
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState

/**
 * Hands what a view model posts to a screen's callbacks: a StateHandler is taken once, a finished
 * SuccessState gives its data to onSuccess, a loading one calls onLoading with true, an ErrorState
 * gives its error to onError, and any other value goes to onSuccess as it is.
 */
class StateObserver(
    private val onSuccess: (Any?) -> Any?,
    private val onError: ((PaymentError) -> Any?)? = null,
    private val onLoading: ((Boolean) -> Any?)? = null,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val state = if (value is StateHandler<*>) value.consume()?.state ?: return else value
        when (state) {
            is SuccessState<*> -> if (state.isLoading) onLoading?.invoke(true) else onSuccess(state.data)
            is ErrorState -> onError?.invoke(state.error)
            else -> onSuccess(state)
        }
    }
}

/** The observe helpers of the screens that name their lifecycle owner. */
object ObserverUtils {

    /** [mask] is the compiled default-argument form's mask (see [observeUiState]); it is not read. */
    fun observe(
        owner: LifecycleOwner,
        liveData: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onError: ((PaymentError) -> Any?)? = null,
        onLoading: ((Boolean) -> Any?)? = null,
        @Suppress("UNUSED_PARAMETER") mask: Int = 0,
    ) = app.observers.observe(owner, liveData, onSuccess, onError, onLoading)

    fun observeResult(
        owner: LifecycleOwner,
        value: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onError: ((PaymentError) -> Any?)? = null,
        onLoading: ((Boolean) -> Any?)? = null,
    ) = app.observers.observe(owner, value, onSuccess, onError, onLoading)

    /**
     * [onValue] gets each value of the type it declares (a function reference such as ::handleEvent);
     * a value of another type only keeps [value] observed.
     */
    inline fun <reified T> observeValue(
        owner: LifecycleOwner,
        value: LiveData<*>,
        noinline onValue: (T) -> Any?,
        noinline onError: ((PaymentError) -> Any?)? = null,
    ) = app.observers.observe(owner, value, { if (it is T) onValue(it) }, onError)

    /** A resource's state: data to [onSuccess], its error to [onError]. */
    fun observeResource(
        owner: LifecycleOwner,
        liveData: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onError: ((PaymentError) -> Any?)? = null,
    ) = app.observers.observe(owner, liveData, onSuccess, onError)

    fun observeState(
        owner: LifecycleOwner,
        liveData: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onError: ((PaymentError) -> Any?)? = null,
    ) = app.observers.observe(owner, liveData, onSuccess, onError)

    /** Shows [error] through the host activity's error dialog or toast. */
    fun showError(fragment: Fragment, error: PaymentError) {
        (fragment.activity as? BaseActivity2)?.showError(error)
    }

    fun handleError(fragment: Fragment, error: PaymentError) = showError(fragment, error)

    /**
     * The compiled default-argument form: [mask] marks the arguments the caller left out, which
     * it passes as null.
     */
    fun observeUiState(
        owner: LifecycleOwner,
        liveData: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onError: ((PaymentError) -> Any?)?,
        onLoading: ((Boolean) -> Any?)?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = app.observers.observe(owner, liveData, onSuccess, onError, onLoading)

    /**
     * [observeUiState] as the live sports screen calls it: its loading action takes no argument
     * and runs when a loading state arrives.
     */
    fun observeLiveData(
        owner: LifecycleOwner,
        liveData: LiveData<*>,
        onSuccess: (Any?) -> Any?,
        onError: ((PaymentError) -> Any?)?,
        onLoading: (() -> Any?)?,
        mask: Int,
    ) = observeUiState(owner, liveData, onSuccess, onError, onLoading?.let { action -> { loading: Boolean -> if (loading) action() } }, mask)

    /** Only the first finished value posted after this call is handed on (loading states are passed over); then the observer is removed. */
    fun observeOnce(owner: LifecycleOwner, liveData: LiveData<*>, onSuccess: (Any?) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        val data = liveData as LiveData<Any?>
        data.observe(owner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val state = if (value is StateHandler<*>) value.consume()?.state ?: return else value
                if ((state as? SuccessState<*>)?.isLoading == true) return
                data.removeObserver(this)
                StateObserver(onSuccess).onChanged(state)
            }
        })
    }
}

/**
 * Observes [liveData] for as long as [owner] lives (see [StateObserver]). [mask] is the compiled
 * default-argument form's bits: the arguments it marks are passed as null.
 */
fun observe(
    owner: LifecycleOwner,
    liveData: LiveData<*>,
    onSuccess: (Any?) -> Any?,
    onError: ((PaymentError) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0,
) {
    @Suppress("UNCHECKED_CAST")
    (liveData as LiveData<Any?>).observe(owner, StateObserver(onSuccess, onError, onLoading))
}

/** [observe] in the parameter names of the password screens. */
fun observeChange(
    lifecycleOwner: LifecycleOwner,
    liveData: LiveData<*>,
    onChange: (Any?) -> Any?,
    onFailure: ((PaymentError) -> Any?)? = null,
) = observe(lifecycleOwner, liveData, onChange, onFailure)

fun Fragment.observe(
    liveData: LiveData<*>,
    onSuccess: (Any?) -> Any?,
    onError: ((PaymentError) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null,
) = observe(this, liveData, onSuccess, onError, onLoading)

fun Fragment.observeResult(
    liveData: LiveData<*>,
    success: (Any?) -> Any?,
    error: ((PaymentError) -> Any?)? = null,
) = observe(this, liveData, success, error)

fun Fragment.observeData(
    liveData: LiveData<*>,
    onData: (Any?) -> Any?,
    onError: ((PaymentError) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null,
) = observe(this, liveData, onData, onError, onLoading)

/** For one-off events: a StateHandler is handed on once. */
fun Fragment.observeEvent(
    liveData: LiveData<*>,
    onData: (Any?) -> Any?,
    onError: ((PaymentError) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null,
) = observe(this, liveData, onData, onError, onLoading)

fun Fragment.observeState(
    liveData: LiveData<*>,
    onSuccess: (Any?) -> Any?,
    onError: ((PaymentError) -> Any?)? = null,
) = observe(this, liveData, onSuccess, onError)

fun Fragment.observeValue(liveData: LiveData<*>, onValue: (Any?) -> Any?) = observe(this, liveData, onValue)

/** Like [observe], but a value equal to the previous one is not handed on again. */
fun Fragment.observeDistinct(
    liveData: LiveData<*>,
    onSuccess: (Any?) -> Any?,
    onError: ((PaymentError) -> Any?)? = null,
    onLoading: ((Boolean) -> Any?)? = null,
) {
    val observer = StateObserver(onSuccess, onError, onLoading)
    var first = true
    var last: Any? = null
    @Suppress("UNCHECKED_CAST")
    (liveData as LiveData<Any?>).observe(this) { value ->
        if (first || value != last) {
            first = false
            last = value
            observer.onChanged(value)
        }
    }
}
