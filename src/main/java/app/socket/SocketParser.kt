package app.socket

import java.util.logging.Logger

/** The log of the Socket.IO packet encoder. */
object SocketParser {
    @JvmField
    val logger: Logger = Logger.getLogger(io.socket.parser.IOParser::class.java.name)
}
