package app.socket2

import app.base2.ComposeRoomUtils
import app.socket.SocketManager

// Both holder variants are built the same way
class SocketServiceHolder(
    val socketService: SocketManager,
    variant: Int
) : ComposeRoomUtils()
