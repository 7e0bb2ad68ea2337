package app.errors2

/**
 * Not an event by itself; the row id may be null.
 */
data class ChangeEmailErrorValidation(val registrationRowId: String?, val error: ErrorDetail)
