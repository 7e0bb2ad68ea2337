package helpers

object CollectionUtils {
    /** A copy of [list] that later changes to the list do not reach. */
    @JvmStatic
    fun <T> snapshot(list: List<T>): List<T> = ArrayList(list)
}
