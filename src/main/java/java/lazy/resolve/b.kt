package java.lazy.resolve

import le.U_2
import re.B_2

// Resolves no type parameter at all.
class b : e_2 {
    override fun a(javaTypeParameter: B_2): U_2? = null

    /**
     * Both instances behave identically; the provider uses e.
     */
    companion object {
        @JvmField
        val d: b = b()

        @JvmField
        val e = b()
    }
}
