/*
 * Click action carrying a terms URL for telecom registration.
 */
package app.fastregister

data class OnTelecomTerms(val url: String) : ClickHandlerBase()
