/*
 * A zero-argument function that returns ie.e_2.f.getValue() cast to ie.e_2, shared through
 * INSTANCE.
 */
package app.descriptors

import kotlin.jvm.internal.Lambda

class LazyInstanceSupplier(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = ie.e_2.f.getValue() as ie.e_2
    companion object {
        @JvmField
        val INSTANCE = LazyInstanceSupplier(0)
    }
}
