/*
 * Follows the same routing as LoadingStateObserver, but it drives a PaymentDialogFragment and
 * accepts callbacks that may return any value. A loading SuccessState goes to onEmpty or
 * showProgress(true). A finished SuccessState goes to onLoading or showProgress(false), then to
 * onSuccess. An ErrorState takes the same progress step, then goes to onError or showError. Both
 * mode branches are identical and both assert non-null, so a null value always throws.
 */
package app.ui.dialogs

import app.base.PaymentDialogFragment
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState

import androidx.lifecycle.Observer

class ProgressStateObserver(
    val onEmpty: (() -> Any?)?,
    val onLoading: (() -> Any?)?,
    val onSuccess: (Any?) -> Any?,
    val onError: ((Any?) -> Any?)?,
    val progressController: PaymentDialogFragment,
    val mode: Int = 0
) : Observer<StateHandler<*>?> {
    override fun onChanged(value: StateHandler<*>?) {
        when (mode) {
            // A null from consume() ends the call without touching the dialog.
            0 -> value!!.consume()?.let { event ->
                when (val state = event.state) {
                    is SuccessState<*> -> {
                        when {
                            // The explicit null check matters here, rather than an elvis, because
                            // the callbacks return Any?. A supplied onEmpty that returns null
                            // still suppresses showProgress(true).
                            state.isLoading -> { if (onEmpty != null) onEmpty.invoke() else progressController.showProgress(true) }
                            else -> {
                                // Any supplied onLoading takes over from hiding progress, and its
                                // return value is ignored.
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

                        // showError runs only when onError is absent, whatever onError returns.
                        if (onError != null) onError.invoke(state.error) else progressController.showError(state.error)
                    }
                }
            }

            else -> value!!.consume()?.let { event ->
                when (val state = event.state) {
                    is SuccessState<*> -> {
                        when {
                            state.isLoading -> { if (onEmpty != null) onEmpty.invoke() else progressController.showProgress(true) }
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

                        if (onError != null) onError.invoke(state.error) else progressController.showError(state.error)
                    }
                }
            }
        }
    }
}
