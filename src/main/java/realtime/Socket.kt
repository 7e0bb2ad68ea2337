package realtime

import io.socket.emitter.Emitter

/**
 * The socket of the app's Socket.IO connection (balance and promotion updates), with the names
 * its callers use for listening and emitting.
 */
typealias Socket = io.socket.client.Socket

val Socket.connected: Boolean
    get() = connected()

fun Socket.addListener(event: String, listener: Emitter.Listener): Emitter = on(event, listener)

fun Socket.removeListener(event: String, listener: Emitter.Listener): Emitter = off(event, listener)

fun Socket.dispatchEvent(event: String, vararg args: Any?): Emitter = emit(event, *args)
