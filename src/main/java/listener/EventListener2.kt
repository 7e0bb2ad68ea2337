package listener

/** Listener of a Socket.IO event; gets the event's arguments. */
typealias EventListener2 = io.socket.emitter.Emitter.Listener
