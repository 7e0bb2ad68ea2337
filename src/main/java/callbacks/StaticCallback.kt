package callbacks

/**
 * The callbacks a screen passes where it does not act on the value (the live flag of a sticky
 * header, a result it only needs observed); kind tells them apart. Each takes its value and
 * answers Unit.
 */
class StaticCallback(private val kind: Int) : EventCallback {
    override fun invoke(p1: Any?): Any? = Unit
}
