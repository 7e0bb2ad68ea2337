package app.socket

import kotlinx.coroutines.delay

/**
 * Waits before reconnecting (longer after more than five attempts), then,
 * unless the socket was closed, closes the existing WebSocket and connects again.
 */
suspend fun ExpanseJackpotSocket.closeSocket() {
    val delayMs = when {
        reconnectAttempts > 5 -> 30000L
        else -> 100L
    }

    delay(delayMs)

    // closed is checked again after the delay, so a close during the wait cancels the reconnect.
    if (!closed) {
        reconnectAttempts++
        webSocket?.close(1000, null)
        webSocket?.cancel()
        webSocket = null
        connect()
    }
}
