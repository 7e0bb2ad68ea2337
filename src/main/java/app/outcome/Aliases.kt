package app.outcome

import app.errors2.PaymentError

/** A SuccessState still loading (isLoading) or finished. */
typealias LoadingState = SuccessState<Any?>

/** One-time wrappers of a ResultState for LiveData observers. */
typealias Event<T> = StateHandler<T>

typealias StateEvent<T> = StateHandler<T>

typealias AppError = PaymentError

typealias OutcomeState<T> = ResultState<T>

typealias Outcome = ResultState<*>

/** An error an event screen reports. */
typealias MSEventUi = PaymentError

typealias LoadingInfo = SuccessState<Any?>

typealias LoadingResult<T> = StateHandler<T>

typealias EventData = SuccessState<Any?>
