/*
 * Callable reference that, when invoked with a MemberLoader and a ProtoFunction, returns that
 * loader's loadFunction result. The name, signature and owner overrides describe the target to
 * Kotlin reflection, and the shared LOAD_FUNCTION instance has arity 2, matching invoke's two
 * parameters.
 */
package reflection

import deserialization.MemberLoader
import functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.N_2
import kotlin.reflect.KDeclarationContainer
import metadata.ProtoFunction

/**
 * Function reference to [MemberLoader.loadFunction].
 */
class LoadFunctionReference(arity: Int) : FunctionReference(arity), Function2<MemberLoader, ProtoFunction, Any?> {
    override fun invoke(p1: MemberLoader, p2: ProtoFunction): Any? {
        return p1.loadFunction(p2)
    }

    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    override val name: String get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = N_2.a.b(MemberLoader::class.java)

    companion object {
        @JvmField
        val LOAD_FUNCTION = LoadFunctionReference(2)
    }
}
