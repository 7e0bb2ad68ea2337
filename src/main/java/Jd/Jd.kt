// Obfuscated name of the socket.io client's event listener (package Jd), joined to the real class.
package Jd

typealias a_2 = io.socket.emitter.Emitter.Listener
