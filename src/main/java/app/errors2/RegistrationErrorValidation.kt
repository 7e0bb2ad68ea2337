/*
 * Pairs a registration row id with its ErrorDetail.
 */
package app.errors2

data class RegistrationErrorValidation(
    val registrationRowId: String,
    val error: ErrorDetail
)
