package app.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState

/** A use case that runs as a coroutine job; its companion observes the results such jobs post. */
open class CoroutineJob {
    companion object {
        /**
         * Each posted result goes to onSuccess with its data, or to onError with its error. A value
         * that is not a result counts as success data.
         */
        fun observe(owner: LifecycleOwner, liveData: LiveData<*>, onSuccess: (Any?) -> Any?, onError: (Any?) -> Any?) {
            liveData.observe(owner) { value ->
                when (val state = (value as? StateHandler<*>)?.state ?: value) {
                    is SuccessState<*> -> onSuccess(state.data)
                    is ErrorState -> onError(state.error)
                    else -> onSuccess(state)
                }
            }
        }
    }
}

// The ticket payin use case reaches these shared use cases under this name.
typealias AppUseCasesClass = AppUseCases

// The dependency a ticket use case variant is built with; only its presence picks the variant.
typealias UseCaseDependency = Any
