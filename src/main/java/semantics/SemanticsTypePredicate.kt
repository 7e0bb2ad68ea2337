/*
 * Predicates over resolved Kotlin types that inspect the declaration behind the type's
 * constructor, chosen by the mode given at construction. Mode 0, used by nestedTypeMatcher, is
 * true only for a type alias whose expanded classifier is a type parameter; any other mode, as in
 * typeMatcher, accepts a type parameter or any type alias.
 */
package semantics

import declarations.ClassifierDeclaration
import declarations.TypeAliasDeclaration
import declarations.TypeParameterDeclaration
import callbacks.EventCallback
import kotlin.jvm.internal.Lambda
import types.ResolvedKotlinType

class SemanticsTypePredicate(arity: Int, @JvmField val callbackModule: Int) : Lambda<Boolean>(arity), EventCallback<ResolvedKotlinType, Boolean> {
    companion object {
        @JvmField
        val typeMatcher: SemanticsTypePredicate = SemanticsTypePredicate(1, 1)

        @JvmField
        val nestedTypeMatcher: SemanticsTypePredicate = SemanticsTypePredicate(1, 0)


    }

    override fun invoke(type: ResolvedKotlinType): Boolean {
        return when (callbackModule) {
            // A declaration that is not a ClassifierDeclaration becomes null, which fails every is
            // check and gives false.
            0 -> (type.getConstructor().getDeclaration() as? ClassifierDeclaration).let { it is TypeAliasDeclaration && it.expandedClassifier() is TypeParameterDeclaration }
            else -> (type.getConstructor().getDeclaration() as? ClassifierDeclaration).let { it is TypeParameterDeclaration || it is TypeAliasDeclaration }
        }
    }
}
