/*
 * Form event holding a field id and its new, possibly null, value.
 */
package app.event2

data class OnAfterTextChanged(val fieldId: String, val fieldValue: String?) : FormEvent()
