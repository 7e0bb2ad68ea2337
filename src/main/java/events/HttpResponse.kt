package events

/**
 * One event of a web socket as its listener hands it on: [payload] is a received text message or
 * the socket's new app.bots.net.ConnectionState; [code] and [reason] are the close or failure
 * status (-1 and null when there is none).
 */
class HttpResponse @JvmOverloads constructor(
    @JvmField val payload: Any?,
    @JvmField val code: Int = -1,
    @JvmField val reason: String? = null,
)
