/*
 * Carries a single token string as a Dispatcher event value.
 */
package app.chat.webview

data class OnDetectToken(val token: String): Dispatcher()
