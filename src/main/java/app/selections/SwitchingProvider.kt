package app.selections

import androidx.lifecycle.ViewModelStoreOwner
import app.lorvanor.DeleteCardDialogFragment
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
import app.payments.ui.FragmentOwnerProvider
import app.payments.ui.FragmentProvider
import app.payments.ui.FragmentSelfProvider
import app.payments.ui.OwnerFragmentProvider
import app.payments.ui.PaymentInstructionFragment
import app.payments.ui.PaymentMethodDialogFragment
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

/**
 * kind decides both how source is cast and what is returned. Pairing a kind with the wrong source
 * type fails with ClassCastException when invoked.
 */
class SwitchingProvider(
    private val source: Any,
    private val kind: Int
) : () -> Any? {

    /**
     * The one-argument form always uses kind 6, which turns the producer's result into a set.
     */
    constructor(source: () -> Any?) : this(source, 6)

    override fun invoke(): Any? {
        when (kind) {
            // Many kinds resolve a ViewModelStoreOwner from another producer. The cast throws if
            // that producer returns anything else.
            0 -> return (source as ViewModelProvider2).invoke() as ViewModelStoreOwner
            1 -> return source as HeaderResultAdapter
            2 -> return (source as SwitchingProvider).invoke() as ViewModelStoreOwner
            3 -> return (source as RacingFragmentProducer).invoke() as ViewModelStoreOwner
            4 -> return (source as RacingFragmentProducer).invoke() as ViewModelStoreOwner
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
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val invokeResult = (source as () -> Iterable<Any?>).invoke()
                // toSet drops duplicates and keeps the first-seen order of the producer's result.
                val distinct = invokeResult.toSet()
                return distinct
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
            14 -> {
                val fragment = source as DeleteCardDialogFragment
                return fragment
            }
            15 -> {
                val ownerProducer = source as SwitchingProvider
                val result = ownerProducer.invoke() as ViewModelStoreOwner
                return result
            }
            16 -> {
                val childList = source as ListHolder2
                val childProvider = childList.provider
                // A null provider yields null without invoking anything.
                val result = if (childProvider != null) childProvider.invoke() as List<*>? else null
                return result
            }
            17 -> {
                val ownerProducer = source as FragmentOwnerProvider
                val result = ownerProducer.invoke() as ViewModelStoreOwner
                return result
            }
            18 -> {
                val ownerProducer = source as FragmentOwnerProvider
                val result = ownerProducer.invoke() as ViewModelStoreOwner
                return result
            }
            19 -> {
                val fragment = source as PaymentMethodDialogFragment
                return fragment
            }
            20 -> {
                val ownerProducer = source as SwitchingProvider
                val result = ownerProducer.invoke() as ViewModelStoreOwner
                return result
            }
            21 -> {
                val provider = source as OwnerFragmentProvider
                val result = provider.invoke() as ViewModelStoreOwner
                return result
            }
            22 -> {
                val provider = source as OwnerFragmentProvider
                val result = provider.invoke() as ViewModelStoreOwner
                return result
            }
            23 -> {
                val fragmentProvider = source as FragmentProvider
                val result = fragmentProvider.invoke() as ViewModelStoreOwner
                return result
            }
            24 -> {
                val fragmentProvider = source as FragmentProvider
                val result = fragmentProvider.invoke() as ViewModelStoreOwner
                return result
            }
            25 -> {
                val fragmentProvider = source as FragmentProvider
                val result = fragmentProvider.invoke() as ViewModelStoreOwner
                return result
            }
            26 -> {
                val fragment = source as PaymentInstructionFragment
                return fragment
            }
            27 -> {
                val ownerProducer = source as SwitchingProvider
                val result = ownerProducer.invoke() as ViewModelStoreOwner
                return result
            }
            28 -> {
                val provider = source as FragmentSelfProvider
                val result = provider.invoke() as ViewModelStoreOwner
                return result
            }
            else -> {
                val provider = source as FragmentSelfProvider
                val result = provider.invoke() as ViewModelStoreOwner
                return result
            }
        }
    }
}
