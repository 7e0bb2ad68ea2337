package states

/** A result carrying data: the app's SuccessState (compiled-default form (data, mask, isLoading)). */
typealias DataState<T> = app.outcome.SuccessState<T>
