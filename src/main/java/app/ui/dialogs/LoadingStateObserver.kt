/*
 * Consumes each StateHandler event once and routes it to the caller's callbacks, with
 * progressController as the fallback for any callback left null. A SuccessState that is still
 * loading shows progress. A finished SuccessState clears progress and passes its data to
 * onSuccess. An ErrorState clears progress and reports its error. When consume() returns null,
 * nothing on screen changes.
 */
package app.ui.dialogs

import app.base.BasePaymentView
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState

import androidx.lifecycle.Observer

class LoadingStateObserver(
    val onEmpty: (() -> Unit)?,
    val onLoading: (() -> Unit)?,
    val onSuccess: (Any?) -> Unit,
    val onError: ((Any?) -> Unit)?,
    val progressController: BasePaymentView<*, *>,
    val mode: Int = 0
) : Observer<StateHandler<*>?> {
    override fun onChanged(value: StateHandler<*>?) {
        when (mode) {
            // Mode 0 asserts that the value is non-null and throws on null, while every other mode
            // skips a null value. Apart from that, the two branches behave the same.
            0 -> value!!.consume()?.let { event ->
                when (val state = event.state) {
                    is SuccessState<*> -> {
                        when {
                            // onEmpty returns Unit, so the elvis fallback runs only when onEmpty
                            // itself is null. Passing onEmpty suppresses the built-in progress
                            // indicator.
                            state.isLoading -> { onEmpty?.invoke() ?: progressController.showProgress(true) }
                            else -> {
                                // A supplied onLoading replaces hiding the progress indicator, so
                                // that callback must clear progress itself. The data is delivered
                                // only after this step.
                                onLoading?.invoke()
                                if (onLoading == null) {
                                    progressController.showProgress(false)
                                }

                                onSuccess(state.data)
                            }
                        }
                    }

                    is ErrorState -> {
                        onLoading?.invoke()
                        if (onLoading == null) {
                            progressController.showProgress(false)
                        }

                        // showError runs only when no onError was passed, because a supplied
                        // onError returns Unit and never triggers the elvis.
                        onError?.invoke(state.error) ?: progressController.showError(state.error)
                    }
                }
            }

            else -> value?.consume()?.let { event ->
                when (val state = event.state) {
                    is SuccessState<*> -> {
                        when {
                            state.isLoading -> { onEmpty?.invoke() ?: progressController.showProgress(true) }
                            else -> {
                                onLoading?.invoke()
                                if (onLoading == null) {
                                    progressController.showProgress(false)
                                }

                                onSuccess(state.data)
                            }
                        }
                    }

                    is ErrorState -> {
                        onLoading?.invoke()
                        if (onLoading == null) {
                            progressController.showProgress(false)
                        }

                        onError?.invoke(state.error) ?: progressController.showError(state.error)
                    }
                }
            }
        }
    }
}
