/*
 * Event holding an Exception; a Throwable that is not one gets wrapped, and the default is a fresh
 * Exception.
 */
package app.errors2

data class ExceptionError(val e: Exception) : JalveDorEvent() {
    constructor(cause: Throwable = Exception()) : this(cause as? Exception ?: Exception(cause))

    val exception: Exception get() = e
}
