package app.repository

import app.errors2.ExceptionError2
import app.errors2.PaymentError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import kotlinx.coroutines.flow.FlowCollector

/** The loaders' first value: loading, no data yet. */
fun OutcomeLoading(): ResultState<Nothing> = SuccessState(null, true)

/** A failed query as the error an ErrorState carries. */
fun OutcomeError(cause: Throwable): PaymentError = ExceptionError2(cause)

fun OutcomeFailure(error: PaymentError): ResultState<Nothing> = ErrorState(error)

/** Hands each row set to this collector as a finished success. */
fun <T> FlowCollector<Any>.mapOutcome(): FlowCollector<T> = FlowCollector { emit(SuccessState(it)) }

/** A thrown failure as the error an ErrorState carries. */
fun Throwable.asExceptionError2(): ExceptionError2 = ExceptionError2(this)
