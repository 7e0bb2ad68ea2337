/*
 * Form event for a terms and conditions click, carrying a url.
 */
package app.event2

data class OnTermsAndConditionsClick(val url: String) : FormEvent()
