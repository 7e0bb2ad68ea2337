/*
 * A JalveDorEvent listing ChangeEmailErrorValidation items, whose id is empty when the row id is
 * null.
 */
package app.errors2

data class RegistrationSubmitError(val list: List<ChangeEmailErrorValidation>) : JalveDorEvent()
