/*
 * Form event asking for validation; both the field id and the value may be null.
 */
package app.event2

data class ValidateForm(val fieldId: String?, val fieldValue: String?) : FormEvent()
