// Library-internal roles of SwitchingProvider: kotlin-reflect's member names of a deserialized
// class (kinds 5, 7, 8), Compose's snapshot-observer drain (9) and popup position check (10), and
// kotlin-reflect's type parameter / erasure helpers (11, 12, 13, 16). Moved here unchanged from
// SwitchingProvider.invoke's when; nothing in the app builds a SwitchingProvider of these kinds.
// Not built.
package app.selections

import analytics.Dimension
import app.analytics.ErasureRequest
import app.context.ComponentSet
import app.descriptors.Declaration
import app.descriptors.PropertyDeclaration
import app.descriptors.TypeParameter
import app.errors.ErrorKind
import app.errors.ErrorMessages
import app.functions.FunctionDescriptorBase
import app.lists.ListHolder2
import app.model.ClassDescriptorProvider
import app.model.DeserializedDescriptor
import app.model.MemberListProvider
import app.model.ScopeProvider
import app.names.NameTable
import compose.lambdas.PopupView
import app.proto.FunctionProto
import app.proto.PropertyProto
import app.state.ObservedScope
import app.state.SynchronizedHolder
import app.types.ListHolder
import app.types.ProviderCatalog
import app.types.ProviderList
import app.types.ResolvedTypeParameter
import app.types.TypeReference

internal fun switchingProviderLibraryRoles(source: Any, kind: Int): Any? {
        when (kind) {
            5 -> {
                // Names of functions and properties from the supertypes and from the class proto
                val provider = source as ClassDescriptorProvider
                // A HashSet holds the names, so a name found both in a supertype and in the class
                // proto is counted once.
                val names = HashSet<Any?>()
                val descriptor = provider.descriptor as DeserializedDescriptor
                for (supertype in descriptor.typeConstructor.supertypes) {
                    @Suppress("UNCHECKED_CAST")
                    val members = com.bumptech.glide.c_2.H((supertype as TypeReference).memberScope(), null, 3) as Collection<Declaration>
                    for (item in members) {
                        // Only functions and properties contribute names; every other declaration
                        // is skipped.
                        if (item !is FunctionDescriptorBase && item !is PropertyDeclaration) {
                            continue
                        }
                        names.add(item.name)
                    }
                }
                val classProto = descriptor.classProto
                val functions = classProto.functionList
                for (item in functions) {
                    val context = descriptor.context
                    val key = Dimension.name(context.nameResolver as NameTable, (item as FunctionProto).nameIndex)
                    names.add(key)
                }
                val properties = classProto.propertyList
                for (prop in properties) {
                    val context = descriptor.context
                    val key = Dimension.name(context.nameResolver as NameTable, (prop as PropertyProto).nameIndex)
                    names.add(key)
                }
                // This is the union of names with itself, so it returns a new set with exactly the
                // same names.
                val concat1 = names + names
                return concat1
            }
            7 -> {
                val m = source as ScopeProvider
                val nonDeclared = m.nonDeclaredNames()
                // A null from nonDeclaredNames makes the whole result null instead of a partial
                // list.
                if (nonDeclared == null) {
                    return null
                }
                val staticMembers = m.staticMembers()
                val cacheKeys = m.cache.byName.keys
                // The result lists static members, then cached names, then non-declared names.
                val concat2 = staticMembers + cacheKeys
                val concat3 = concat2 + nonDeclared
                return concat3
            }
            8 -> {
                val m = source as MemberListProvider
                val context = m.context
                val components = context.components as ComponentSet
                // Members are loaded from the proto on every invocation; nothing here keeps them.
                val members = components.loader.load(m.proto, context.nameResolver as NameTable)
                val toList = members.toList()
                return toList
            }
            9 -> {
                // Deliver pending changes to every observed scope until none are left
                do {
                    val r = source as SynchronizedHolder
                    // JVM monitors are reentrant, so the lock alone would not stop an onChanged
                    // callback on this thread from re-entering. The flag makes such a nested pass
                    // skip delivery.
                    synchronized(r.queue) {
                        if (!r.flag) {
                            r.flag = true
                            try {
                                val queue = r.queue
                                val size = queue.size
                                val content = queue.content
                                for (index in 0 until size) {
                                    val scope = content[index] as ObservedScope
                                    val changedSet = scope.changedSet
                                    changedSet.forEach { element ->
                                        scope.onChanged.invoke(element)
                                    }
                                    // Each scope's changed set is cleared after its callbacks run,
                                    // so a change is delivered once per pass.
                                    changedSet.clear()
                                }
                            } finally {
                                // The flag is reset in finally, so an exception from onChanged
                                // does not block later passes.
                                r.flag = false
                            }
                        }
                    }
                } while ((source as SynchronizedHolder).drainChanges())
                return Unit
            }
            10 -> {
                val view = source as PopupView
                val coordinates = view.parentCoordinates
                // Parent coordinates count only while attached. The result is true only when
                // attached coordinates and a content size both exist.
                val attached = if (coordinates != null && coordinates.isAttached) coordinates else null
                return attached != null && view.popupContentSize != null
            }
            11 -> {
                val builder = source as ListHolder
                val list = ProviderList(builder.elements())
                return list
            }
            12 -> {
                val typeParam = source as ResolvedTypeParameter
                val result = ProviderCatalog.forParameter(typeParam.parameter as TypeParameter)
                return result
            }
            13 -> {
                val request = source as ErasureRequest
                // The request's text is embedded in the error message to identify which erasure
                // failed.
                val result = ErrorMessages.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, request.toString())
                return result
            }
            16 -> {
                val childList = source as ListHolder2
                val childProvider = childList.provider
                // A null provider yields null without invoking anything.
                val result = if (childProvider != null) childProvider.invoke() as List<*>? else null
                return result
            }
        }
        return null
}
