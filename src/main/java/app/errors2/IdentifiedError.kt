package app.errors2

/**
 * A limit error tied to the limit whose unique key is id.
 */
abstract class IdentifiedError {
    abstract val id: String

    fun unique(): String = id
}
