/*
 * A function of the given arity whose invoke always returns null; NULL_FUNCTION is a shared
 * zero-arity instance.
 */
package util.functions

import kotlin.jvm.internal.Lambda

class NullFunction(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? = null

    companion object {

        @JvmField
        val NULL_FUNCTION = NullFunction(0)
    }
}
