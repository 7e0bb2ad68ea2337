package app.util

/** List helpers of the stores that sync local rows with a server answer. */
object ListUtils {

    /** The elements of [existing] that [current] no longer holds, in their order (the rows to delete). */
    @JvmStatic
    fun <T> difference(existing: List<T>, current: List<T>): List<T> {
        val keep = current.toHashSet()
        return existing.filter { it !in keep }
    }
}

/** [ListUtils.difference] under the name the event sync calls. */
fun <T> minusAll(existing: List<T>, current: List<T>): List<T> = ListUtils.difference(existing, current)
