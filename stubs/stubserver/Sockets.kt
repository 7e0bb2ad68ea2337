// Stand-in for the app's socket servers, on the port after the HTTP one: Socket.IO (Engine.IO over
// WebSocket) at /betshop-online/ for balance and casino-promotion updates, the jackpot feed at
// /jackpot/{currency}, and the assistant chat (the chat SDK's JSON messages) at
// /chat/v1/chats/sockets/androidsdk. Plain HTTP on that port (the chat's attachment upload) is handed
// to the HTTP server.
package stubserver

import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object Sockets {
    class Conn(val kind: String, val accountId: Int?, val eio: Int, val denied: Boolean = false, val currency: String = "EUR") { val subs: MutableSet<String> = ConcurrentHashMap.newKeySet() }
    private val conns = ConcurrentHashMap<WebSocket, Conn>()
    private var server: WebSocketServer? = null
    private var timer: ScheduledExecutorService? = null
    private var front: ServerSocket? = null
    var port = 0
        private set

    fun start(p: Int) {
        port = p
        val wsPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val ready = java.util.concurrent.CountDownLatch(1)
        val s = object : WebSocketServer(InetSocketAddress("127.0.0.1", wsPort)) {
            override fun onOpen(ws: WebSocket, hs: ClientHandshake) = opened(ws, hs.resourceDescriptor)
            override fun onClose(ws: WebSocket, code: Int, reason: String?, remote: Boolean) { conns.remove(ws) }
            override fun onMessage(ws: WebSocket, msg: String) { runCatching { message(ws, msg) } }
            override fun onError(ws: WebSocket?, ex: Exception) { if (ws == null) System.err.println("stubserver: sockets: $ex") }
            override fun onStart() { ready.countDown() }
        }
        s.isReuseAddr = true
        s.start()
        ready.await(5, TimeUnit.SECONDS)
        server = s
        startFront(p, wsPort)
        timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stubserver-sockets").apply { isDaemon = true } }.also {
            it.scheduleAtFixedRate({ runCatching { tick() } }, 5, 5, TimeUnit.SECONDS)
        }
    }

    /** The public socket port: a WebSocket upgrade goes on to the socket server, any other request to the HTTP server. */
    private fun startFront(p: Int, wsPort: Int) {
        val f = ServerSocket(p, 50, InetAddress.getLoopbackAddress()).also { front = it }
        Thread({
            while (!f.isClosed) {
                val client = runCatching { f.accept() }.getOrNull() ?: break
                Thread({ runCatching { relay(client, wsPort) }; runCatching { client.close() } }, "stubserver-front").apply { isDaemon = true }.start()
            }
        }, "stubserver-front").apply { isDaemon = true }.start()
    }

    private fun relay(client: Socket, wsPort: Int) {
        val input = client.getInputStream()
        val head = java.io.ByteArrayOutputStream()
        while (!head.toString(Charsets.ISO_8859_1).endsWith("\r\n\r\n") && head.size() < 65536) head.write(input.read().takeIf { it >= 0 } ?: return)
        val upgrade = Regex("(?im)^upgrade:\\s*websocket").containsMatchIn(head.toString(Charsets.ISO_8859_1))
        Socket(InetAddress.getLoopbackAddress(), if (upgrade) wsPort else StubServer.port).use { target ->
            target.getOutputStream().apply { write(head.toByteArray()); flush() }
            val back = Thread { pipe(target.getInputStream(), client.getOutputStream()); runCatching { client.shutdownOutput() } }.apply { isDaemon = true; start() }
            pipe(input, target.getOutputStream()); runCatching { target.shutdownOutput() }
            back.join()
        }
    }

    private fun pipe(from: InputStream, to: OutputStream) = runCatching {
        val buf = ByteArray(8192)
        while (true) { val n = from.read(buf); if (n < 0) break; to.write(buf, 0, n); to.flush() }
    }

    fun stop() {
        runCatching { front?.close() }; front = null
        timer?.shutdownNow(); timer = null
        runCatching { server?.stop(500) }; server = null
        conns.clear()
    }

    private fun opened(ws: WebSocket, resource: String) {
        val q = Call.parseForm(resource.substringAfter('?', ""))
        when {
            resource.startsWith("/chat/") -> conns[ws] = Conn("chat", null, 0)
            resource.startsWith("/jackpot") -> conns[ws] = Conn("jackpot", null, 0, currency = resource.substringBefore('?').removePrefix("/jackpot").trim('/').ifEmpty { "EUR" })
            else -> {
                val given = q["access_token"]?.firstOrNull().orEmpty()
                val token = Store.tokens[given]?.takeIf { it.expiresAt > System.currentTimeMillis() }
                val eio = q["EIO"]?.firstOrNull()?.toIntOrNull() ?: 4
                conns[ws] = Conn("io", token?.accountId, eio, given.isNotEmpty() && token == null)
                ws.send("0" + StubServer.gson.toJson(mapOf("sid" to newId(), "upgrades" to emptyList<String>(), "pingInterval" to 25000, "pingTimeout" to 60000, "maxPayload" to 1000000)))
                if (eio < 4) ws.send(connectReply(conns[ws]!!))
            }
        }
    }

    private fun message(ws: WebSocket, msg: String) {
        val c = conns[ws] ?: return
        if (c.kind == "chat") { ws.send(synchronized(Store) { Assistant.reply(msg) } ?: return); return }
        if (c.kind == "jackpot") {
            val o = com.google.gson.JsonParser.parseString(msg).asJsonObject
            when (o.str("type")) {
                "JACKPOT_LIST" -> ws.send(StubServer.gson.toJson(mapOf("type" to "JACKPOT_LIST", "status" to "OK", "data" to mapOf("jackpot_data" to synchronized(Store) { Jackpots.list(c.currency) }))))
                "SUBSCRIBE" -> o.arr("template_ids").filter { !it.isJsonNull }.forEach { c.subs.add(it.asString) }
            }
            return
        }
        when {
            msg == "2" -> ws.send("3")
            msg == "2probe" -> ws.send("3probe")
            msg.startsWith("40") -> ws.send(connectReply(c))
            msg.startsWith("42") -> {
                val a = com.google.gson.JsonParser.parseString(msg.substring(2).dropWhile { it.isDigit() }).asJsonArray
                if (a[0].asString == "subscriptions" && a.size() > 1) {
                    val s = a[1].let { if (it.isJsonPrimitive) com.google.gson.JsonParser.parseString(it.asString) else it }.asJsonObject
                    val type = s.str("subscriptionType") ?: return
                    if (s.str("action") == "UNSUBSCRIBE") c.subs.remove(type) else c.subs.add(type)
                    if (type == "ACCOUNT_BALANCE_UPDATE") c.accountId?.let { id -> synchronized(Store) { Store.accounts[id] }?.let { balance(it) } }
                }
            }
            msg == "41" -> ws.close()
        }
    }

    /** Namespace connect: refused (connect_error) for an unknown or expired access token. */
    private fun connectReply(c: Conn) = if (c.denied) "44{\"message\":\"invalid or expired access token\"}" else if (c.eio < 4) "40" else "40{\"sid\":\"${newId()}\"}"

    private fun emit(a: Account, sub: String, event: String, payload: Any) {
        val text = "42" + StubServer.gson.toJson(listOf(event, payload))
        conns.forEach { (ws, c) -> if (c.kind == "io" && c.accountId == a.id && sub in c.subs && ws.isOpen) ws.send(text) }
    }

    /** Sent to the account's sockets after every change of balance. */
    fun balance(a: Account) = emit(a, "ACCOUNT_BALANCE_UPDATE", "account-balance-update", mapOf("standard" to a.balance, "bonus" to a.bonusBalance,
        "casinoPromo" to a.casinoPromoBalance, "reservation" to a.reserved, "currency" to Store.currency(a.currency)))

    fun promotion(a: Account, payload: Any) = emit(a, "ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE", "account-casino-promotion-progress-update", payload)

    private fun tick() {
        conns.forEach { (ws, c) ->
            if (!ws.isOpen) return@forEach
            if (c.kind == "io" && c.eio >= 4) ws.send("2")
            if (c.kind == "jackpot") synchronized(Store) { Jackpots.list(c.currency) }.filter { (it["template"] as Map<*, *>)["template_id"].toString() in c.subs }.forEach { j ->
                val t = j["template"] as Map<*, *>
                ws.send(StubServer.gson.toJson(mapOf("type" to "JACKPOT_UPDATE", "status" to "OK", "data" to mapOf("jackpot_data" to
                    mapOf("template_id" to t["template_id"], "template_name" to t["template_name"], "amount" to j["amount"])))))
            }
        }
    }
}

/** The assistant chat: answers a text or postback message from the keyword answers in configuration.json "assistant". */
object Assistant {
    /** The answer to [question] and the actions offered with it. */
    fun answer(question: String): Pair<String?, List<String>> {
        val text = question.lowercase()
        val conf = Store.config.obj("assistant")!!
        val hit = conf.objs("answers").firstOrNull { a -> a.arr("keywords").any { text.contains(it.asString.lowercase()) } }
        val answer = hit?.str("text") ?: if (text.isBlank() || text.contains("hi") || text.contains("hello")) conf.str("greeting") else conf.str("fallback")
        return answer to (hit ?: conf).arr("actions").map { it.asString }
    }

    fun reply(msg: String): String? {
        val o = runCatching { com.google.gson.JsonParser.parseString(msg).asJsonObject }.getOrNull() ?: return null
        val p = o.obj("messagePayload") ?: return null
        val (answer, actions) = answer(p.str("text") ?: p.obj("postback")?.str("action") ?: "")
        return StubServer.gson.toJson(mapOf("userId" to o.str("userId"), "from" to mapOf("type" to "bot"), "body" to mapOf("messagePayload" to mapOf("type" to "text",
            "text" to answer, "actions" to actions.map { a -> mapOf("type" to "postback", "label" to a, "postback" to mapOf("action" to a)) }))))
    }
}
