package app.socket.packet

/** A Socket.IO packet (the same as app.socket.SocketPacket). */
typealias SocketPacket = app.socket.SocketPacket
