package app.chat.webview

/**
 * Results the chat package's web dialogs hand back: a token or blinking data read from a sign-in
 * page, a dismissal, or the code a provider's page returned (the operator's token: OnDetectToken; a blinking
 * account: ActionSet).
 */
sealed class Dispatcher

object OnDismiss : Dispatcher()

data class ActionSet(val code: String) : Dispatcher()

/** The same results under the names the account screens use for a web dialog's events. */
typealias ChatWebViewEvent = Dispatcher
typealias ChatWebViewClosed = OnDismiss
typealias WebViewEvent = Dispatcher
typealias WebViewRefreshEvent = OnDismiss
