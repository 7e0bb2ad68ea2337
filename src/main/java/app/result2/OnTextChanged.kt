/*
 * Change-password event that carries a map of string values keyed by string.
 */
package app.result2

data class OnTextChanged(val values: HashMap<String, String>) : ChangePasswordEvent()
