package realtime

/** Options of a Socket.IO connection: path, query, transports, timeouts. */
typealias SocketOptions = io.socket.client.IO.Options
