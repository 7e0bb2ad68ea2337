/*
 * A JalveDorEvent that collects ChangePasswordErrorValidation rows in a mutable ArrayList.
 */
package app.errors2

data class ChangePasswordErrors(val list: ArrayList<ChangePasswordErrorValidation>) : JalveDorEvent()
