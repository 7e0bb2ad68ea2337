package app.outcome

import app.errors2.ExceptionError2
import app.errors2.PaymentError

/**
 * Outcome of a use case or repository call: SuccessState (which also carries the loading flag) or
 * ErrorState.
 */
sealed class ResultState<out T> {

    companion object {
        /** A finished result carrying data. */
        operator fun <T> invoke(data: T): ResultState<T> = SuccessState(data)

        /** Compiled default-argument form: mask bit 1 drops data, bit 2 drops isLoading. */
        operator fun <T> invoke(data: T?, mask: Int, isLoading: Boolean): ResultState<T> =
            SuccessState(data, mask, isLoading)

        /** A thrown failure, kept as a value. */
        operator fun invoke(throwable: Throwable): ResultState<Nothing> =
            ErrorState(ExceptionError2(throwable))

        fun error(error: PaymentError): ResultState<Nothing> = ErrorState(error)
    }
}
