package app.chat.webview

/**
 * Results the chat package's web dialogs hand back: a token or blinking data read from a sign-in
 * page, a dismissal, or the code a provider's page returned (Yettel: PellaDexHandler, a blinking
 * account: ActionSet).
 */
sealed class Dispatcher

object OnDismiss : Dispatcher()

data class PellaDexHandler(val code: String) : Dispatcher()

data class ActionSet(val code: String) : Dispatcher()
