package app.util

import androidx.lifecycle.MutableLiveData
import app.outcome.ResultState
import app.outcome.StateHandler

/**
 * Posts result to liveData as a one-time StateHandler, from any thread; the screens' observers
 * take it with consume().
 */
@Suppress("UNCHECKED_CAST")
fun <T> postResult(result: ResultState<T>, liveData: MutableLiveData<*>) {
    (liveData as MutableLiveData<Any?>).postValue(StateHandler(result))
}

@JvmName("postResultTo")
fun <T> ResultState<T>.postResult(liveData: MutableLiveData<*>) = postResult(this, liveData)

fun <T> ResultState<T>.postTo(liveData: MutableLiveData<*>) = postResult(this, liveData)

fun <T> publish(result: ResultState<T>, liveData: MutableLiveData<*>) = postResult(result, liveData)

fun <T> postState(result: ResultState<T>, liveData: MutableLiveData<*>) = postResult(result, liveData)
