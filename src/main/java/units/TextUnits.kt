package units

/** A size in sp, in its packed form (a.a_2.y). */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = a.a_2.y(value)
}
