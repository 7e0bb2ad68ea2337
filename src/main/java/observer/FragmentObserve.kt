package observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.errors2.PaymentError

// The observe helpers of the screens that pass only their data handler (also as a trailing
// lambda), or data and error handlers; over app.observers.observe.

fun Fragment.observe(liveData: LiveData<*>, onSuccess: (Any?) -> Any?) =
    app.observers.observe(this, liveData, onSuccess)

fun Fragment.observe(liveData: LiveData<*>, onSuccess: (Any?) -> Any?, onError: ((PaymentError) -> Any?)?) =
    app.observers.observe(this, liveData, onSuccess, onError)

fun Fragment.observeInContext(liveData: LiveData<*>, onSuccess: (Any?) -> Any?) =
    app.observers.observe(this, liveData, onSuccess)

fun Fragment.observeInContext(liveData: LiveData<*>, onSuccess: (Any?) -> Any?, onError: ((PaymentError) -> Any?)?) =
    app.observers.observe(this, liveData, onSuccess, onError)

fun Fragment.observe(
    liveData: LiveData<*>,
    onSuccess: (Any?) -> Any?,
    onError: ((PaymentError) -> Any?)?,
    onLoading: ((Boolean) -> Any?)?,
) = app.observers.observe(this, liveData, onSuccess, onError, onLoading)
