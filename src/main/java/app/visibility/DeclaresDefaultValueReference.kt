/*
 * A callable reference to DescriptorOwner.declaresDefaultValue can be used as a plain function and
 * reports its owner class, name and JVM signature. The signature ends in Z, which is the JVM code
 * for boolean, so invoke returns that boolean boxed as Any. One shared instance that takes one
 * argument is kept in a static field.
 */
package app.visibility

import app.parameters.DescriptorOwner
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class DeclaresDefaultValueReference(arity: Int) : FunctionReference(arity),
    (DescriptorOwner) -> Any {

    companion object {
        @JvmField
        val instance = DeclaresDefaultValueReference(1)
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DescriptorOwner::class.java)
    }

    override val name: String
        get() = "declaresDefaultValue"

    override fun getSignature(): String {
        return "declaresDefaultValue()Z"
    }

    override fun invoke(p1: DescriptorOwner): Any {
        return p1.declaresDefaultValue()
    }
}
