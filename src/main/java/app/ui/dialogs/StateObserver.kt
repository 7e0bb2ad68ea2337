/*
 * Dispatches consumed StateHandler events to plain callbacks and has no built-in progress or error
 * display, so a missing onEmpty or onLoading simply does nothing. Both branches assert non-null,
 * so a null value throws in every mode. By default, finished success data goes to onSuccess and
 * errors go to onError. Mode 1 routes them the other way.
 */
package app.ui.dialogs

import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState

import androidx.lifecycle.Observer

class StateObserver(
    val onEmpty: (() -> Unit)?,
    val onLoading: (() -> Unit)?,
    val onSuccess: (Any?) -> Unit,
    val onError: (Any?) -> Unit,
    val mode: Int = 0
) : Observer<StateHandler<*>?> {
    override fun onChanged(value: StateHandler<*>?) {
        when (mode) {
            // In mode 1, non-null success data goes to onError and the error value goes to
            // onSuccess. Success with null data calls neither.
            1 -> value!!.consume()?.let { event ->
                when (val state = event.state) {
                    is SuccessState<*> -> {
                        when {
                            state.isLoading -> { onEmpty?.invoke() }
                            else -> {
                                onLoading?.invoke()
                                state.data?.let {
                                    onError(it)
                                }
                            }
                        }
                    }

                    is ErrorState -> {
                        onLoading?.invoke()
                        onSuccess(state.error)
                    }
                }
            }

            else -> value!!.consume()?.let { event ->
                when (val state = event.state) {
                    is SuccessState<*> -> {
                        when {
                            state.isLoading -> { onEmpty?.invoke() }
                            else -> {
                                // onLoading runs before the outcome callback in both the success
                                // case and the error case.
                                onLoading?.invoke()
                                onSuccess(state.data)
                            }
                        }
                    }

                    is ErrorState -> {
                        onLoading?.invoke()
                        onError(state.error)
                    }
                }
            }
        }
    }
}
