package app.push2

/**
 * A measurement flag that can be read: whether it is available here, and its current value.
 */
interface ContentField {
    fun isAvailable(): Boolean

    fun zza(): Any
}
