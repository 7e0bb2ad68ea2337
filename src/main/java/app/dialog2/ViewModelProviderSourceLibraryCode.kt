// Library-internal and unused branches of ViewModelProviderSource.invoke (kotlin-reflect member
// scopes, the owner producers of screens nothing builds), moved here unchanged. Not built.
package app.dialog2

import androidx.lifecycle.ViewModelStoreOwner
import app.auth.AuthDialog
import account.password.DialogProvider
import account.password.ForgotPasswordDialog
import app.auth.FragmentProvider
import account.password.VerificationCodeDialog
import app.casino.CasinoOwnerProducer
import app.data.SessionStore
import app.geometry.PackedSize
import app.selections.ViewModelProvider2
import app.reflect.classes.NamedDeclaration
import app.reflect.filter.ClassFilters
import app.reflect.index.ClassNamesProvider
import app.reflect.members.CallableMember
import app.reflect.members.FunctionMember
import app.reflect.names.ClassKey
import app.reflect.names.Identifier
import app.reflect.overrides.OverrideResolver
import app.reflect.scopes.FakeOverrideCollector
import app.reflect.scopes.FunctionsMemberScope
import app.reflect.scopes.StaticMemberScope
import app.reflect.types.KotlinTypeWrapper
import app.reflect.util.ListUtils
import app.resolver.ResolverHolder
import app.resolver.ResolverWrapper
import app.session.AccountSession
import app.settings.SettingsOwnerProducer
import ui.text2.GradientTextStyle
import app.values.ValueHolder
import app.wallet.WalletOwnerProducer

internal fun viewModelProviderSourceLibraryBranches(ic: Any, i: Int): Any? {
        return when (i) {
            0 -> ic as AppDialogFragment
            2 -> {
                // Produces the functions declared in this scope, followed by overrides generated
                // from the members of every supertype.
                val scope = ic as FunctionsMemberScope
                val declaredFunctions = scope.computeDeclaredFunctions()
                val overrides = ArrayList<Any?>(3)
                val owner = scope.containingClass
                val supertypes = owner.typeInfo().supertypes
                val inherited = ArrayList<Any?>()
                for (type in supertypes) {
                    inherited.addAll(com.bumptech.glide.c_2.H(type.memberScope(), null, 3))
                }
                val callables = ArrayList<CallableMember>()
                for (member in inherited) {
                    if (member is CallableMember) {
                        callables.add(member)
                    }
                }
                // Inherited members are grouped by name, then by whether they are functions.
                val byName = LinkedHashMap<Identifier, MutableList<CallableMember>>()
                for (member in callables) {
                    byName.getOrPut(member.name) { ArrayList() }.add(member)
                }
                for ((name, sameName) in byName) {
                    val byKind = LinkedHashMap<Boolean, MutableList<CallableMember>>()
                    for (member in sameName) {
                        byKind.getOrPut(member is FunctionMember) { ArrayList() }.add(member)
                    }
                    for ((isFunction, sameKind) in byKind) {
                        val resolver = OverrideResolver.instance
                        // Only same-named functions declared here compete with inherited
                        // functions. Inherited non-functions get an empty declared list.
                        val declared = if (isFunction) {
                            declaredFunctions.filter { ((it as FunctionMember) as NamedDeclaration).name == name }
                        } else {
                            emptyList()
                        }
                        resolver.generateOverrides(name, sameKind, declared, owner, FakeOverrideCollector(overrides, scope))
                    }
                }
                // The declared functions come first in the result, ahead of the generated
                // overrides.
                declaredFunctions.plus(ListUtils.compact(overrides))
            }
            3 -> {
                val scope = ic as StaticMemberScope
                scope.computeMembers(com.bumptech.glide.c_2.H(scope.ownerClass, null, 3))
            }
            4 -> {
                val component = (ic as KotlinTypeWrapper).component()
                KotlinTypeWrapper(component)
            }
            6 -> ic as AuthDialog
            // Indices 8 to 11 share one producer type and differ only in which caller uses them.
            8, 9, 10, 11 -> (ic as FragmentProvider).invoke() as ViewModelStoreOwner
            18, 19 -> (ic as SettingsOwnerProducer).invoke() as ViewModelStoreOwner
            20 -> ResolverWrapper(ic as ResolverHolder, 0)
            21, 22 -> (ic as WalletOwnerProducer).invoke() as ViewModelStoreOwner
            23 -> {
                val provider = ic as ClassNamesProvider
                // Keys come from a LinkedHashMap, so the names keep the table's insertion order.
                val keys = (provider.table.classesById as LinkedHashMap<*, *>).keys
                val topLevel = ArrayList<ClassKey>()
                for (key in keys) {
                    val classKey = key as ClassKey
                    // Keeps only top-level classes, whose relative name has the root as parent,
                    // and skips any listed in ClassFilters.excluded.
                    if (classKey.relativeName.parent().isRoot() && !ClassFilters.excluded.contains(classKey)) {
                        topLevel.add(classKey)
                    }
                }
                topLevel.map { it.shortName() }
            }
            24, 25, 26 -> (ic as CasinoOwnerProducer).invoke() as ViewModelStoreOwner
            27 -> AccountSession(ic as SessionStore)
            28 -> {
                val holder = ic as ValueHolder
                val converter = holder.converter
                // The holder's value must be set before conversion. A null value throws
                // IllegalArgumentException instead of being converted.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                converter.convert(holder, value)
            }
            5 -> {
                val style = ic as GradientTextStyle
                // The packed pair of NaN floats marks an unspecified size.
                if (style.size.value.packedValue != 9205357640488583168L) {
                    val size = style.size
                    // A brush is created only when the size is specified and non-empty. Otherwise
                    // the result is null.
                    if (!PackedSize.isEmpty(size.value.packedValue)) {
                        val packed = size.value.packedValue
                        return style.brush.create(packed)
                    }
                }
                null
            }
            else -> null
        }
}
