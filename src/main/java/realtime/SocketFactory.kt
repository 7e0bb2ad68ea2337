package realtime

import io.socket.client.IO
import java.net.URISyntaxException

/**
 * Creates the Socket.IO socket for a server address; throws URISyntaxException for an address
 * that is not a URI.
 */
object SocketFactory {
    @JvmStatic
    @Throws(URISyntaxException::class)
    fun create(url: String, options: SocketOptions): Socket = IO.socket(url, options)
}
