/*
 * Carries a session and a uuid as a Dispatcher event value.
 */
package app.chat.webview

data class OnDetectBlinkingData(val session: String, val uuid: String): Dispatcher()
