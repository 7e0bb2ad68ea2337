/*
 * Click action carrying a phone number for telecom registration.
 */
package app.fastregister

data class OnTelecomRegister(val phone: String) : ClickHandlerBase()
