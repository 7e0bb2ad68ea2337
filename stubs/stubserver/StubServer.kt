// Stand-in for the app's servers (REST API, OAuth, casino, payments, sockets) on this machine.
// It keeps its state in memory, loaded from the JSON files in stubs/data, and computes every
// answer from the request and that state. Start: stubserver.StubServer [port] (default 8089).
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors

/** An answer other than 200: the body carries the fields the app's error readers look at. */
class ApiException(val status: Int, val code: String, message: String = code, val extra: Map<String, Any?> = emptyMap()) :
    RuntimeException(message)

fun fail(code: String, message: String = code, status: Int = 400, extra: Map<String, Any?> = emptyMap()): Nothing =
    throw ApiException(status, code, message, extra)

/** One part of a multipart body: its field name, file name, type and bytes. */
class Part(val name: String, val fileName: String?, val type: String?, val data: ByteArray)

/** One request: path variables, query, form, JSON or multipart body, and the caller's token. */
class Call(val ex: HttpExchange, val method: String, val path: String, val vars: Map<String, String>, val raw: ByteArray) {
    val body = String(raw, Charsets.UTF_8)
    val query: Map<String, List<String>> = parseForm(ex.requestURI.rawQuery)
    val form: Map<String, List<String>> by lazy { parseForm(body) }
    val json: JsonElement by lazy { if (body.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(body) }
    val obj: JsonObject get() = json.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    /** The parts of a multipart/form-data body (bytes kept as sent). */
    val parts: List<Part> by lazy {
        val b = header("Content-Type")?.substringAfter("boundary=", "")?.substringBefore(';')?.trim('"').orEmpty()
        if (b.isEmpty()) emptyList() else String(raw, Charsets.ISO_8859_1).split("--$b").mapNotNull { p ->
            val head = p.substringBefore("\r\n\r\n", "").takeIf { it.contains("Content-Disposition", true) } ?: return@mapNotNull null
            fun attr(k: String) = Regex("\\b$k=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            Part(attr("name").orEmpty(), attr("filename"), Regex("(?i)content-type:\\s*([^\\r\\n;]+)").find(head)?.groupValues?.get(1)?.trim(),
                p.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }
    fun v(name: String) = vars.getValue(name)
    fun q(name: String) = query[name]?.firstOrNull()
    fun qs(name: String) = query[name].orEmpty()
    fun f(name: String) = form[name]?.firstOrNull()
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    val language get() = header("Accept-Language")?.substringBefore(',')?.substringBefore('-')?.takeIf { it.isNotBlank() && it != "null" } ?: Store.defaultLanguage
    /** Base address the caller used, so that URLs in answers point back at this stand-in. */
    val origin get() = "http://" + (header("Host") ?: "127.0.0.1:${StubServer.port}")
    val bearer: String? get() = header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
        ?.takeIf { it.isNotEmpty() && it != "null" }
    /** The token of the call; a missing token is allowed only where [required] is false. */
    fun token(required: Boolean = true): Token? {
        val t = bearer ?: return if (required) fail("invalid_token", "Full authentication is required", 401) else null
        val tok = Store.tokens[t] ?: fail("invalid_token", "Invalid access token", 401)
        if (tok.expiresAt < System.currentTimeMillis()) fail("invalid_token", "Access token expired", 401)
        return tok
    }
    fun session(): Session = Store.session(token()!!.sessionId)
    fun account(): Account = token()!!.accountId?.let { Store.accounts[it] } ?: fail("ACCESS_DENIED", "Login required", 401)

    companion object {
        fun parseForm(s: String?): Map<String, List<String>> = if (s.isNullOrEmpty()) emptyMap() else
            s.split('&').filter { it.isNotEmpty() }.map {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }.groupBy({ it.first }, { it.second })
    }
}

class Route(val method: String, pattern: String, val handler: (Call) -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)"))
}

object StubServer {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = mutableListOf<Route>()
    /** Paths answered without a token (configuration before the guest token, activation links, the stand-in's own pages, OAuth, the push SDK's server, which checks its own keys); all others need a guest or player token. */
    private val open = listOf("^/api/mobile/v\\d/configuration/", "^/api/v1/translations/", "^/api/pages/", "^/api/v1/account/(forgot-password|reset-password|email-activation|sms-activation|resend-sms-activation)",
        "^/casino/(play|img|feeds)/", "^/payment/pay/", "^/oauth/", "^/v1/get-otp-code", "^/check-version-service/", "^/download/", "^/stream/", "^/matchCheck", "^/getid/", "^/chat/", "^/livechat/", "^/games/", "^/sports/", "^/donors/", "^/maps/", "^/sails/", "^/ipif/", "^/pushio/").map { Regex(it) }
    private var server: HttpServer? = null
    var port = 8089
        private set

    fun get(p: String, h: (Call) -> Any?) = routes.add(Route("GET", p, h))
    fun post(p: String, h: (Call) -> Any?) = routes.add(Route("POST", p, h))
    fun put(p: String, h: (Call) -> Any?) = routes.add(Route("PUT", p, h))
    fun patch(p: String, h: (Call) -> Any?) = routes.add(Route("PATCH", p, h))
    fun delete(p: String, h: (Call) -> Any?) = routes.add(Route("DELETE", p, h))

    @JvmStatic
    fun main(args: Array<String>) {
        val p = start(args.firstOrNull()?.toInt() ?: 8089)
        println("Stand-in servers listening on http://127.0.0.1:$p/")
        Thread.currentThread().join()
    }

    /** Starts on the loopback port (0 picks a free one) and returns the port in use. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 8089): Int {
        server?.let { return this.port }
        if (routes.isEmpty()) { authRoutes(); SportsApi.routes(); BettingApi.routes(); AccountApi.routes(); CasinoApi.routes(); PaymentApi.routes(); MiscApi.routes(); Pages.routes(); PushSdkApi.routes() }
        Store.load()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "stubserver").apply { isDaemon = true } }
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        this.port = s.address.port
        try {
            Sockets.start(this.port + 1)
        } catch (e: java.net.BindException) {
            // The next port is taken: a free port was asked for, so take another pair.
            stop()
            if (port != 0) throw e
            return start(0)
        }
        return this.port
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        Sockets.stop()
    }

    private fun handle(ex: HttpExchange) {
        var status = 200
        var out: Any?
        var type = "application/json"
        try {
            val path = ex.requestURI.rawPath.replace(Regex("/+"), "/")
            val body = ex.requestBody.readBytes()
            val method = ex.requestMethod.uppercase()
            // A caller whose region (by its address) the configuration forbids gets 403, no body.
            val regions = Store.config.obj("regions")
            val region = regions?.obj("byAddress")?.str(ex.remoteAddress.address.hostAddress)
            if (path.startsWith("/api/") && regions?.arr("forbidden")?.any { it.asString == region } == true) {
                ex.sendResponseHeaders(403, -1); ex.close(); return
            }
            val hit = routes.asSequence().filter { it.method == method }.firstNotNullOfOrNull { r ->
                r.regex.matchEntire(path)?.let { m -> r to r.names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap() }
            } ?: fail("NOT_FOUND", "No handler for $method $path", 404)
            out = synchronized(Store) {
                BettingApi.settle(); PaymentApi.settle()
                val call = Call(ex, method, path, hit.second, body)
                if (open.none { it.containsMatchIn(path) }) call.token()
                hit.first.handler(call)
            }
            if (out is Html) { type = "text/html; charset=utf-8"; out = out.text }
            if (out is ByteArray) type = "image/png"
            if (out is Blob) { type = out.type; out.fileName?.let { ex.responseHeaders.add("Content-Disposition", "attachment; filename=\"$it\"") }; out = out.data }
        } catch (e: ApiException) {
            status = e.status
            out = linkedMapOf("error" to e.code, "error_description" to e.message, "errorCode" to e.code,
                "errorMessages" to listOf(e.message), "parameters" to emptyList<String>()) + e.extra
        } catch (e: Exception) {
            status = 400
            out = mapOf("error" to "BAD_REQUEST", "error_description" to e.toString(), "errorCode" to "BAD_REQUEST")
        }
        val bytes = out as? ByteArray ?: (if (out is String) out else gson.toJson(out ?: emptyMap<String, Any>())).toByteArray()
        ex.responseHeaders.add("Content-Type", type)
        // Plain HTTP on the socket port (the chat's uploads) comes through Sockets' front: one request per connection.
        if (ex.requestHeaders.getFirst("Host")?.endsWith(":${Sockets.port}") == true) ex.responseHeaders.add("Connection", "close")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // ---- OAuth: /oauth/token grants, /logout, /v1/get-otp-code (auth host, paths from the root) ----

    private fun checkClient(c: Call) {
        val basic = c.header("Authorization")?.takeIf { it.startsWith("Basic ") } ?: fail("unauthorized", "Client authentication required", 401)
        val (id, secret) = String(Base64.getDecoder().decode(basic.removePrefix("Basic ").trim())).split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val base = Store.clients[id] ?: fail("invalid_client", "Unknown client", 401)
        val fmt = SimpleDateFormat("yyyyMMddHH").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        // The client secret is SHA-512 of the base secret and the current UTC hour; the previous hour is still accepted.
        if (listOf(now, now - 3_600_000).none { sha512(base + fmt.format(Date(it))) == secret }) fail("invalid_client", "Bad client credentials", 401)
    }

    private fun sha512(s: String) = MessageDigest.getInstance("SHA-512").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun tokenAnswer(t: Token) = linkedMapOf(
        "access_token" to t.access, "token_type" to "bearer", "refresh_token" to t.refresh,
        "expires_in" to Store.tokenSeconds, "scope" to t.scope, "expires_at" to t.expiresAt, "created_at" to t.createdAt,
        "session_id" to t.sessionId, "platform" to "ANDROID", "account_id" to t.accountId?.toString(),
        "account" to mapOf("account_id" to t.accountId?.toString()))

    private fun authRoutes() {
        post("/oauth/token") { c ->
            checkClient(c)
            when (val grant = c.f("grant_type")) {
                "general" -> tokenAnswer(Store.issue(null, null))
                "account", "otp" -> {
                    val acc = Store.findAccount(c.f("username").orEmpty()) ?: fail("invalid_grant", "Bad credentials")
                    if (grant == "account") {
                        if (!Store.checkPassword(acc, c.f("password").orEmpty())) fail("invalid_grant", "Bad credentials")
                    } else if (Store.otpCodes.remove(acc.id) != c.f("otp_code")) fail("invalid_grant", "Wrong one-time code")
                    if (!acc.activated) fail(if (acc.activationMethod == "SMS") "SMS" else "ACCOUNT_NOT_ACTIVATED", "Account is not activated", extra = mapOf("activationMethod" to acc.activationMethod))
                    Limits.checkExcluded(acc)
                    tokenAnswer(Store.issue(acc.id, c.f("session_id")))
                }
                "refresh_token" -> {
                    val old = Store.tokens.values.firstOrNull { it.refresh == c.f("refresh_token") } ?: fail("invalid_grant", "Invalid refresh token", 401)
                    Store.tokens.remove(old.access)
                    tokenAnswer(Store.issue(old.accountId, old.sessionId))
                }
                else -> fail("unsupported_grant_type", "Unsupported grant type: $grant")
            }
        }
        post("/logout") { c ->
            val t = c.token()!!
            Store.tokens.values.removeIf { it.sessionId == t.sessionId }
            mapOf("payload" to "OK")
        }
        post("/v1/get-otp-code") { c ->
            checkClient(c)
            val acc = Store.findAccount(c.q("username").orEmpty()) ?: fail("ACCOUNT_NOT_FOUND", "Unknown user")
            val code = (100000 + Store.random.nextInt(900000)).toString()
            Store.otpCodes[acc.id] = code
            Store.notify(acc, "INFO", "One-time code", "Your login code is $code")
            println("stubserver: one-time code for ${acc.username}: $code")
            emptyMap<String, Any>()
        }
    }
}

/** A text/html answer (the stand-in's game and payment pages). */
class Html(val text: String)

/** A file answer of the given type, offered for download under [fileName] when one is given. */
class Blob(val type: String, val data: ByteArray, val fileName: String? = null)

fun newId(): String = UUID.randomUUID().toString()
fun JsonObject.str(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.num(k: String): Double? = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
fun JsonObject.bool(k: String): Boolean? = get(k)?.takeIf { it.isJsonPrimitive }?.asBoolean
fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.arr(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
fun JsonObject.objs(k: String): List<JsonObject> = arr(k).filter { it.isJsonObject }.map { it.asJsonObject }
fun ok(payload: Any?) = mapOf("payload" to payload)
