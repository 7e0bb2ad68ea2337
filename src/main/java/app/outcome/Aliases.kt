package app.outcome

import app.errors2.PaymentError

/** A SuccessState still loading (isLoading) or finished. */
typealias LoadingState = SuccessState<Any?>

/** One-time wrappers of a ResultState for LiveData observers. */
typealias Event<T> = StateHandler<T>

typealias StateEvent<T> = StateHandler<T>

typealias AppError = PaymentError
