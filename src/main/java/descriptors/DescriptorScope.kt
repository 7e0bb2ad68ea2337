package descriptors

/** A scope whose declarations can be listed, filtered by kind and by name. */
interface DescriptorScope {
    fun contributedDescriptors(kindFilter: KindFilter?, nameFilter: (Any?) -> Boolean): Collection<*>
}

/** Which kinds of declarations a listing takes, as a mask; all takes every kind. */
class KindFilter(@JvmField val mask: Int) {
    companion object {
        @JvmField val all = KindFilter(-1)
    }
}

/** Name filters for listings. */
object NameFilters {
    @JvmField val acceptAll: (Any?) -> Boolean = { true }
}
