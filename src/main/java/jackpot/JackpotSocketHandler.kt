package jackpot

import app.base2.ComposeRoomUtils
import app.socket.ExpanseJackpotSocket

/**
 * Adds only the jackpot socket service to what ComposeRoomUtils provides.
 */
class JackpotSocketHandler(
    val jackpotSocketService: ExpanseJackpotSocket
) : ComposeRoomUtils() {
}
