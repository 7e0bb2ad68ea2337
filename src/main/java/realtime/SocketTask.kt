package realtime

/**
 * Connects (kind 0) or disconnects (any other kind) the socket where it is run.
 */
class SocketTask(private val socket: Socket, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) socket.connect() else socket.disconnect()
    }
}
