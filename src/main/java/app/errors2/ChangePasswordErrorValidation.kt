/*
 * A plain value, not an event, that pairs an optional row id with an ErrorDetail.
 */
package app.errors2

data class ChangePasswordErrorValidation(val rowId: String?, val error: ErrorDetail)
