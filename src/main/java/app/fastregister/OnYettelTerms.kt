/*
 * Click action carrying one string value for a terms link.
 */
package app.fastregister

data class OnYettelTerms(val data: String) : ClickHandlerBase()
