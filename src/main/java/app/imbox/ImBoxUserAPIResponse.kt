package app.imbox

/**
 * The messenger session the carrier identification hands back: its id and the WhatsApp, Telegram
 * and Viber links that continue it, with the endpoint that serves them. flags is the set of
 * fields the response was built without (as the SDK passes it).
 */
class ImBoxUserAPIResponse(val flags: Int) {
    var sessionId: String? = null
    var waLink: String? = null
    var telegramLink: String? = null
    var viberLink: String? = null
    var endpoint: String? = null
}
