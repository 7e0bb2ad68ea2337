package app.serialization.dsl

import Le.g_2
import af.P_2
import af.c0_2
import af.v_2
import kotlin.jvm.internal.Lambda

class TypeArgumentRenderer(renderer: g_2, val variant: Int) : Lambda<String>(1), Function1<Any?, String> {
    val renderer = renderer

    /**
     * Variant 0 renders a type projection ("*" or the type, prefixed by its variance
     * unless invariant); any other variant renders a type.
     */
    override fun invoke(it: Any?): String = when (variant) {
        0 -> {
            val projection = (it as P_2)
            // A star projection short-circuits, so its type is never rendered.
            if (projection.c() == true) "*" else {
                val type = (projection.b())
                val rendered = this.renderer.U(type)
                // Non-invariant projections get the variance's string form and a space before the
                // rendered type.
                if (projection.a() == c0_2.INVARIANT) rendered else ("${projection
                    .a()} ${rendered}")
            }
        }
        else -> {
            val type = (it as v_2)
            this.renderer.U(type)
        }
    }
}
