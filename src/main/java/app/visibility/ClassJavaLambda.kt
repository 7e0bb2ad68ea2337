/*
 * A function object maps a declaration descriptor to the value of its original(). One shared
 * instance that takes one argument is exposed as a static field.
 */
package app.visibility

import app.descriptors.DeclarationDescriptor
import kotlin.jvm.internal.Lambda

class ClassJavaLambda(arity: Int) : Lambda<Any?>(arity), (DeclarationDescriptor) -> Any? {

    companion object {
        @JvmField
        val instance = ClassJavaLambda(1)
    }

    override fun invoke(p1: DeclarationDescriptor): Any? {
        return p1.original()
    }
}
