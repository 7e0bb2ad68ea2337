/*
 * Routes OkHttp WebSocket callbacks to one of two targets, chosen by kind. Kind 1 wraps each open,
 * text message, closing and failure in an HttpResponse and passes it to
 * ServiceDispatcher.onSocketEvent. Every other kind casts target to ExpanseJackpotSocket. On open
 * it resets the socket's reconnect counter, sets connected and asks for the jackpot list. It
 * answers a JACKPOT_LIST reply with a SUBSCRIBE for the listed template ids, then hands lists and
 * updates to coroutines. The closing, closed and binary callbacks act only for kind 2, so any kind
 * other than 1 and 2 ignores them.
 */
package app.jackpot.socket

import events.HttpResponse
import app.bots.net.ConnectionState
import app.dispatch2.ServiceDispatcher
import app.socket.ExpanseJackpotSocket
import app.socket.collectJackpotList
import app.socket.updateJackpot
import app.socket.closeSocket
import android.util.Log
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject

/**
 * Socket listener whose behaviour depends on [kind]: 1 forwards events to a [ServiceDispatcher],
 * any other value drives an [ExpanseJackpotSocket] (kind 0, the engine.io transport's listener, is
 * in JackpotSocketListenerLibraryCode.kt).
 */
class JackpotSocketListener(val target: Any, val kind: Int) : WebSocketListener() {

    /**
     * Sets kind to 1, so every callback takes the dispatcher branches; a ServiceDispatcher passed
     * to the primary constructor with another kind would be cast to ExpanseJackpotSocket and throw
     * ClassCastException.
     */
    constructor(target: ServiceDispatcher) : this(target, 1)

    override fun onMessage(webSocket: WebSocket, text: String) {
        when (kind) {
            // The raw text is wrapped without parsing, so all decoding for kind 1 happens in the
            // dispatcher.
            1 -> (target as ServiceDispatcher).onSocketEvent(HttpResponse(text))
            else -> {
                Log.d("WEBSOCKET", "Received message: $text")
                val socket = target as ExpanseJackpotSocket
                val gson = Gson()
                // getString throws JSONException when the text is not a JSON object or lacks
                // "type". Any type other than the two handled below is ignored.
                val type = JSONObject(text).getString("type")

                // 1. Handle JACKPOT_LIST
                if (type == "JACKPOT_LIST") {
                    val jackpotList =
                        gson.fromJson(text, JackpotListResponse::class.java) as JackpotListResponse

                    // Null when data or jackpotData is null; an entry whose template is null adds
                    // a null id.
                    val templateIds =
                        jackpotList.data?.jackpotData?.map { it.template?.templateId }

                    // With null ids no SUBSCRIBE is sent, but the list is still collected. An
                    // empty jackpotData still sends SUBSCRIBE with an empty array.
                    templateIds?.let { ids ->
                        val subscribeMessage =
                            JSONObject().apply {
                                    put("type", "SUBSCRIBE")

                                    // For ids 7 and 9, the payload has type SUBSCRIBE and
                                    // template_ids [7,9].
                                    put(
                                        "template_ids",
                                        org.json.JSONArray(ids)
                                    )
                                }
                        // Sends through the socket's own webSocket field, not the callback
                        // parameter; while that field is null the subscribe is dropped silently.
                        socket.webSocket?.send(subscribeMessage.toString())
                    }

                    // The SUBSCRIBE is sent before this job starts. The job runs outside OkHttp's
                    // callback thread, and GlobalScope does not order it against update jobs
                    // launched later.
                    GlobalScope.launch { socket.collectJackpotList(jackpotList) }
                }

                // 2. Handle JACKPOT_UPDATE
                else if (type == "JACKPOT_UPDATE") {
                    val jackpotUpdate =
                        gson.fromJson(text, JackpotUpdateResponse::class.java) as JackpotUpdateResponse

                    // Each update gets its own independent job, so two quick updates may be
                    // applied in either order.
                    GlobalScope.launch { socket.updateJackpot(jackpotUpdate) }
                }
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        when (kind) {
            // Only kind 2 logs binary frames; kind 1 never forwards them to the dispatcher.
            2 -> Log.d(
                "WEBSOCKET",
                "Received binary message: $bytes"
            )

            else -> super.onMessage(webSocket, bytes)
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        when (kind) {
            1 -> (target as ServiceDispatcher).onSocketEvent(HttpResponse(ConnectionState.CONNECTED))
            else -> {
                val socket = target as ExpanseJackpotSocket
                // Clearing the counter here marks a successful open; the counter itself lives on
                // the socket.
                socket.reconnectAttempts = 0
                socket.connected = true
                Log.d(
                    "WEBSOCKET",
                    "Connected successfully!"
                )

                // Asks for the jackpot list with an empty market_id array; a reply of type
                // JACKPOT_LIST goes to the first branch of onMessage.
                val message = JSONObject().apply {
                    put("type", "JACKPOT_LIST")
                    put("market_id", JSONArray())
                }

                // If the socket has not stored its webSocket yet, this request is lost and no
                // subscription follows.
                socket.webSocket?.send(
                    message.toString()
                )
            }
        }
    }

    // Called when the server initiates the close
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Kinds other than 1 and 2 neither report nor answer the server's close.
        when (kind) {
            1 -> (target as ServiceDispatcher).onSocketEvent(
                HttpResponse(
                    ConnectionState.DISCONNECTED,
                    code,
                    reason
                )
            )
            2 -> {
                Log.d(
                    "WEBSOCKET",
                    "Closing: $code $reason"
                )
                // Code 1000 is the normal closure status; answering the server's close lets the
                // handshake finish, which leads to onClosed.
                webSocket.close(1000, null) // Gracefully close the connection
            }
        }
    }

    // Called once the connection has been closed
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // Kind 1 gets no event here; it was already sent DISCONNECTED from onClosing.
        when (kind) {
            // Only kind 2 clears connected on a clean close; any other non-dispatcher kind leaves
            // the flag true.
            2 -> {
                (target as ExpanseJackpotSocket).connected = false
                Log.d(
                    "WEBSOCKET",
                    "Closed: $code $reason"
                )
            }
        }
    }

    // Called when a network failure occurs
    override fun onFailure(webSocket: WebSocket, exception: Throwable, response: Response?) {
        when (kind) {
            // Without an HTTP response, as when the connection itself fails, the code falls back
            // to -1.
            1 -> (target as ServiceDispatcher).onSocketEvent(HttpResponse(ConnectionState.FAILED, response?.code ?: -1, exception.message))
            else -> {
                Log.e(
                    "WEBSOCKET_ERROR",
                    "Error: ${exception.message}"
                )

                val socket = target as ExpanseJackpotSocket
                // Cleared before closeSocket is queued, so the flag is already false when the
                // close job runs.
                socket.connected = false
                GlobalScope.launch { socket.closeSocket() }
            }
        }
    }
}
