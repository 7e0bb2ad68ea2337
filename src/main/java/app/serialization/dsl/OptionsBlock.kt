/*
 * Packs fourteen preset one-argument functions into a single class whose invoke switches on
 * variant. The companion holds one shared, stateless instance for each variant from 0 to 13.
 * Variants 0 to 9 cast the argument to i_2, call a fixed sequence of its methods and return Unit.
 * Variants 10 and 12 only check the argument's type and return a constant string, while 11 and 13
 * return the argument itself.
 */
package app.serialization.dsl

import Le.b
import Le.h_2
import Le.i_2
import Le.n_2
import Le.q_2
import Le.r_2
import af.v_2
import kotlin.jvm.internal.Lambda
import oe.S_2

/**
 * Preset single-argument lambdas: variants 0 to 9 configure the options receiver
 * of `withOptions`, variants 10 and up map their argument to a fixed value.
 */
class OptionsBlock(arity: Int, val variant: Int) : Lambda<Any>(arity), Function1<Any?, Any> {

    companion object {
        @JvmField
        val TOP_LEVEL_OPTIONS = OptionsBlock(1, 0)

        @JvmField
        val EMPTY_SET_OPTIONS = OptionsBlock(1, 1)

        @JvmField
        val SIMPLE_OPTIONS = OptionsBlock(1, 2)

        @JvmField
        val NON_SYNTHESIZED_OPTIONS = OptionsBlock(1, 3)

        @JvmField
        val ALT_STYLE_OPTIONS = OptionsBlock(1, 4)

        @JvmField
        val ALT_SET_OPTIONS = OptionsBlock(1, 5)

        @JvmField
        val MAIN_SET_OPTIONS = OptionsBlock(1, 6)

        @JvmField
        val PLAIN_OPTIONS = OptionsBlock(1, 7)

        @JvmField
        val MINIMAL_OPTIONS = OptionsBlock(1, 8)

        @JvmField
        val DEFAULT_OPTIONS = OptionsBlock(1, 9)

        /**
         * Maps any descriptor to an empty string.
         */
        @JvmField
        val EMPTY_TEXT = OptionsBlock(1, 10)

        /**
         * Returns the given type unchanged.
         */
        @JvmField
        val EMPTY_NAME_OPTIONS = OptionsBlock(1, 11)

        /**
         * Maps any descriptor to "...".
         */
        @JvmField
        val PREFIXED_OPTIONS = OptionsBlock(1, 12)

        /**
         * Returns the given type unchanged.
         */
        @JvmField
        val SUFFIXED_OPTIONS = OptionsBlock(1, 13)
    }

    /**
     * Variants 0 to 9 cast the argument to i_2 and return Unit. Any other argument type throws
     * ClassCastException.
     */
    override fun invoke(it: Any?): Any {
        // Captured once, and every branch from 0 to 9 returns this same Unit.
        val unit = Unit
        // Any variant below 0 or above 12 other than 11 takes the else branch, so a variant of 14
        // acts exactly like 13.
        return when (variant) {
            // Variants 0 and 1 share their first two calls; variant 1 then adds k().
            0 -> {
                val options = it as i_2
                options.i()
                options.e(emptySet())
                unit
            }
            1 -> {
                val options = it as i_2
                options.i()
                options.e(emptySet())
                options.k()
                unit
            }
            2 -> {
                val options = it as i_2
                options.i()
                unit
            }
            // Variant 9 makes the same g and d calls without the preceding e(emptySet()).
            3 -> {
                val options = it as i_2
                options.e(emptySet())
                options.g(b.c)
                options.d(n_2.ONLY_NON_SYNTHESIZED)
                unit
            }
            4 -> {
                val options = it as i_2
                options.b()
                options.g(b.b_3)
                options.e(h_2.f)
                unit
            }
            5 -> {
                val options = it as i_2
                options.e(h_2.e)
                unit
            }
            // Variants 5 and 6 each make a single call and differ only in the argument passed to
            // e.
            6 -> {
                val options = it as i_2
                options.e(h_2.f)
                unit
            }
            // Only j() and e(h_2.f) act on the receiver.
            7 -> {
                val options = it as i_2
                val format: q_2 = r_2.PLAIN
                options.j()
                options.e(h_2.f)
                unit
            }
            // This is the longest chain, nine calls in this order. It adds g(b.c) as variants 3
            // and 9 do, passes n_2.NONE to d, and ends with k() as variant 1 does, followed by
            // h().
            8 -> {
                val options = it as i_2
                options.i()
                options.e(emptySet())
                options.g(b.c)
                options.f()
                options.d(n_2.NONE)
                options.a()
                options.c()
                options.k()
                options.h()
                unit
            }
            9 -> {
                val options = it as i_2
                options.g(b.c)
                options.d(n_2.ONLY_NON_SYNTHESIZED)
                unit
            }
            10 -> {
                // The cast's result is discarded; it only makes an argument that is not S_2 throw
                // before the constant is returned.
                it as S_2
                ""
            }
            // Identical to the else branch, so variants 11 and 13 return the same object they
            // receive.
            11 -> it as v_2
            12 -> {
                it as S_2
                "..."
            }
            else -> it as v_2
        }
    }
}
