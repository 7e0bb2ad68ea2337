/*
 * Form event asking to open the drop-down for the field in filedId.
 */
package app.event2

data class OnOpenDropDown(val filedId: String) : FormEvent()
