package jackpot

import app.base2.ComposeRoomUtils
import app.socket.ExpanseJackpotSocket

/**
 * Adds only the jackpot socket service to what ComposeRoomUtils provides.
 */
class JackpotSocketHandler(
    val jackpotSocketService: ExpanseJackpotSocket
) : ComposeRoomUtils() {

    /** The service's live connection, as the jackpot view model closes it when it goes away. */
    val socket: Connection get() = Connection(jackpotSocketService)

    class Connection(private val service: ExpanseJackpotSocket) {
        /** Closes the service's web socket normally (1000); nothing happens when none is open. */
        fun close() {
            service.webSocket?.close(1000, null)
        }
    }
}
