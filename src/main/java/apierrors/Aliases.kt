package apierrors

/** The error body the payment server answers with (its errorMessages list the payment's errors). */
typealias ApiError = app.error2.ErrorResponse
