package cookie

/**
 * What the cookie consent widget reports.
 */
sealed class CookieWidgetEvent

/** The player accepted the cookies; the widget can be hidden. */
object CookieAccepted : CookieWidgetEvent()
