package app.socket

import app.cache.flow.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import realtime.SocketTask
import threading.AppDispatcher
import kotlin.coroutines.Continuation

/**
 * Restarts the socket after a connection error or a disconnect: waits (longer after more than
 * nine attempts), drops the failed socket with its listeners and connects a new one to the
 * channels. Nothing happens if the socket was replaced in the meantime.
 */
class SocketRestartJob(private val manager: SocketManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val failed = manager.socket

    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (manager.refreshAttempts > 9) 30000L else 100L)
        if (manager.socket !== failed) return
        manager.refreshAttempts++
        failed?.let {
            it.off()
            AppDispatcher.post(SocketTask(it, 1))
        }
        manager.socket = null
        manager.initSocket()
        manager.connectToChannels((manager.config.source as AuthRepository).isLogged())
    }
}
