/*
 * A JalveDorEvent that carries only a message string and is not a Throwable.
 */
package app.errors2

data class MessageException(val message: String) : JalveDorEvent()
