/*
 * Form event for a registration click, carrying an untyped ArrayList.
 */
package app.event2

data class OnRegistrationClicked(val list: ArrayList<*>) : FormEvent()
