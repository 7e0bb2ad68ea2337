/*
 * A JalveDorEvent carrying one ErrorDetail with no row id, unlike the validation variant.
 */
package app.errors2

data class ChangePasswordError(val error: ErrorDetail) : JalveDorEvent()
