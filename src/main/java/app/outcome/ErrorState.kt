package app.outcome

import errors.AppError

/**
 * Failed result; data class equality compares only the wrapped error.
 */
data class ErrorState(val error: AppError): ResultState()
