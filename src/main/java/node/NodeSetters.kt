package node

/** ComposeUiNode's node factory and setters (the compiled-name joins of package B0). */
object NodeSetters {
    @JvmField val CONSTRUCTOR = B0.i_2.b
    @JvmField val SET_MEASURE_POLICY = B0.i_2.f
    @JvmField val SET_LOCAL_MAP = B0.i_2.e
    @JvmField val SET_KEY_HASH = B0.i_2.i
    @JvmField val SET_MODIFIER = B0.i_2.c
}
