package app.socket

/** A Socket.IO packet: its type, namespace, id, data and binary attachment count. */
typealias SocketPacket = io.socket.parser.Packet<Any?>

val SocketPacket.namespace: String?
    get() = nsp
