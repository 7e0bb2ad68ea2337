// Stand-in for the push SDK's server (app/messaging: PushIOManager and its managers), which the app's
// assets/pushio_config.json routes to {origin}/pushio/{accountToken}/{apiKey}/: the SDK's settings
// fetch (fc/), the device's registration (reg, del) and its push token (devicetoken/), kept per
// device id, and the in-app messages (inapp: the campaigns of the stand-in's store running now and
// new since the device's last fetch), each of which links its HTML page (pushio/iam/{id}).
package stubserver

import java.net.URLEncoder
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A device as the push SDK registered it: its token, its user and the registration's fields. */
class PushDevice(val deviceId: String, var token: String? = null, var user: String? = null,
                 var fields: Map<String, String> = emptyMap(), var registered: Boolean = false)

/** An in-app campaign: its page's [html], shown on [eventType] between [start] and [end] through [link] (a link the app opens). */
class InAppCampaign(val id: String, val link: String, val html: String, val start: Long, val end: Long,
                    val eventType: String = "\$ExplicitAppOpen", val created: Long = System.currentTimeMillis())

object PushSdkApi {
    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)

    /** The app of the call's account token and API key (the configuration's pushSdk apps). */
    private fun app(c: Call) = Store.config.obj("pushSdk")!!.objs("apps").firstOrNull { it.str("accountToken") == c.v("account") && it.str("apiKey") == c.v("key") }
        ?: fail("UNKNOWN_APP", "Unknown account token or API key", 401)

    private fun field(c: Call, name: String) = c.f(name)?.takeIf { it.isNotBlank() } ?: fail("BAD_REQUEST", "$name is required")

    /** The call's device (its id "di"), kept from now on if it is new. */
    private fun device(c: Call) = field(c, "di").let { id -> Store.pushDevices.getOrPut(id) { PushDevice(id) } }

    /** The SDK's time ("...Z", "+00:00" or "+0000"), in ms. */
    private fun time(s: String) = OffsetDateTime.parse(s.trim().replace(Regex("([+-]\\d\\d):?(\\d\\d)$"), "$1:$2")).toInstant().toEpochMilli()

    fun routes() = with(StubServer) {
        val base = "/pushio/{account}/{key}"
        // The SDK's settings as the console holds them for the app; the routing address is the one the caller used.
        get("$base/fc/") { c -> val a = app(c)
            mapOf("pushio" to mapOf("apiKey" to a.str("apiKey"), "accountToken" to a.str("accountToken"), "globalRoutingUrl" to "${c.origin}/pushio"),
                "google" to mapOf("projectId" to a.str("projectId"))) }
        // Registration: every field the SDK sent is kept for its device id, the token and user among them.
        post("$base/reg") { c -> app(c)
            val d = device(c)
            d.token = field(c, "dt"); d.user = c.f("usr")?.ifBlank { null }; d.fields = c.form.mapValues { it.value.first() }; d.registered = true
            mapOf("di" to d.deviceId, "dt" to d.token, "usr" to d.user, "registered" to true) }
        post("$base/del") { c -> app(c)
            val d = Store.pushDevices[field(c, "di")] ?: fail("DEVICE_NOT_FOUND", "Device ${c.f("di")} is not registered", 404)
            d.registered = false
            mapOf("di" to d.deviceId, "registered" to false, "reason" to c.f("reason")) }
        // A new push token of a device: kept for its registration (or for the registration to come).
        post("$base/devicetoken/") { c -> app(c)
            val d = device(c)
            d.token = field(c, "dt")
            mapOf("di" to d.deviceId, "dt" to d.token) }
        // In-app messages for a device: the campaigns running now, new since its last fetch (modifiedSince),
        // each action linking the campaign's page through its "url" parameter.
        get("$base/inapp") { c -> app(c)
            if (c.q("deviceId").isNullOrBlank()) fail("BAD_REQUEST", "deviceId is required")
            val since = c.q("modifiedSince")?.let { time(it) / 1000 * 1000 } ?: 0L
            val now = System.currentTimeMillis()
            mapOf("event_actions" to Store.inAppCampaigns.filter { it.end > now && it.created >= since }.map { m ->
                val page = URLEncoder.encode("${c.origin}/pushio/iam/${m.id}", "UTF-8")
                mapOf("ei" to m.id, "p_event_action" to mapOf("event_type" to m.eventType, "start_ts" to stamp.format(Instant.ofEpochMilli(m.start)),
                    "expiry_ts" to stamp.format(Instant.ofEpochMilli(m.end)), "action_uri" to m.link + (if ('?' in m.link) "&" else "?") + "url=" + page))
            }) }
        get("/pushio/iam/{id}") { c -> Html((Store.inAppCampaigns.firstOrNull { it.id == c.v("id") } ?: fail("NOT_FOUND", "No in-app message ${c.v("id")}", 404)).html) }
    }
}
