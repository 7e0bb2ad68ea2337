/*
 * A zero-argument function object whose result depends on the integer kind, and which casts target
 * to a type chosen by that kind. Many kinds yield a ViewModelStoreOwner, either the target itself
 * or what another supplier returns, including a nested PellaDexHandler, so handlers can be
 * chained. Other kinds run a stored action, read a held value, list migration labels, install an
 * observer listener, build one-entry annotation maps, or search a node tree for a target node. The
 * only state is the two constructor fields, and a target of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.provider.bridge

import androidx.lifecycle.ViewModelStoreOwner
import app.annotation.argument.ArrayType
import app.annotation.argument.EnumEntryType
import app.annotation.element.ElementType
import app.annotation.mapping.AnnotationMapping
import app.annotation.mapping.AnnotationMapping2
import app.annotation.mapping.ClassHolder
import app.annotation.mapping.MemberHolder
import app.cache.CachedInstance
import app.collections2.NodeBuffer
import app.collections2.SessionHandler
import app.constant.ClassIdPair
import app.constant.ClassIdValue
import app.dispatch.ServiceKeys
import app.enums.EnumEntry
import app.flow.Flow2
import app.flowvalue.FlowValue
import app.host.ComponentHost
import app.image.CompositionLocalKey
import app.interaction.ActionHolder
import app.interaction.ListenerHolder
import app.interaction.TreeNode
import app.known.KnownAnnotations
import app.solrolix.StoreSupplier
import app.migration.MigrationInfo
import app.modifier.NodeLink
import app.naming.FqNameHolder
import app.naming.PackageRef
import app.nodetree.AggregateNode
import app.nodetree.NodeUtils
import app.observe.ObserverInfo
import app.payments.BankAccountFragment
import app.payments.ChooseBankBottomSheet
import app.payments.ConfigProvider
import app.signin.FingerprintDialogFragment
import app.signin.LoginFragmentProvider
import app.signin.SignInViewModelAccessor
import app.signin.VerificationOtpFragment
import app.targeting.EnterCallback
import app.targeting.TargetActions
import app.targeting.TargetNode
import app.values.ResultHolder
import app.values.ValueSource
import app.wrap.ObserverWrapper
import kotlin.jvm.internal.Lambda

/**
 * Both fields are fixed at construction, and each call to invoke evaluates its branch again with
 * nothing cached; Lambda(0) marks the arity as zero, matching Function0.
 */
class PellaDexHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The casts to ViewModelStoreOwner check the returned value as well, so a supplier that
     * returns some other type also throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as BaseDialogFragment2).invoke() as ViewModelStoreOwner
        1 -> target as CachedInstance
        // The inner handler's own kind decides what comes back, and that result must itself be a
        // ViewModelStoreOwner or this cast fails.
        2 -> (target as PellaDexHandler).invoke() as ViewModelStoreOwner
        3 -> (target as LoginFragmentProvider).invoke() as ViewModelStoreOwner
        4 -> (target as LoginFragmentProvider).invoke() as ViewModelStoreOwner
        5 -> target as FingerprintDialogFragment
        6 -> (target as PellaDexHandler).invoke() as ViewModelStoreOwner
        7 -> (target as SignInViewModelAccessor).invoke() as ViewModelStoreOwner
        8 -> (target as SignInViewModelAccessor).invoke() as ViewModelStoreOwner
        9 -> (target as SignInViewModelAccessor).invoke() as ViewModelStoreOwner
        10 -> target as VerificationOtpFragment
        11 -> (target as PellaDexHandler).invoke() as ViewModelStoreOwner
        12 -> { (target as ActionHolder).action.invoke(); true }
        // Kind 13 returns true even when listener is null, because the safe call only skips the
        // invocation.
        13 -> { (target as ListenerHolder).listener?.invoke(); true }
        14 -> {
            // Finds the first target node (kind bit 0x400) in this node and its delegates,
            // then among its children, and requests or enters it.
            var result = false
            val treeNode: NodeLink = target as TreeNode
            var node: NodeLink? = treeNode.self
            var pending: NodeBuffer? = null
            // The first phase walks node and the delegate chains of aggregate nodes, using pending
            // as a stack; node becomes null once popOrNull has nothing to give, and that switches
            // to the descendant search below.
            while (true) {
                val enterCallback = EnterCallback.instance
                if (node == null) {
                    val root = treeNode.self
                    // The descendant search requires an attached root and throws otherwise, while
                    // the first phase has no such check.
                    if (!root.attached) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // branches is a depth-first stack that starts with 16 slots; it is seeded with
                    // the root's first child, or with the root's children through addChildren when
                    // child is null.
                    val branches = NodeBuffer(arrayOfNulls<NodeLink>(16))
                    val firstChild = root.child
                    if (firstChild == null) {
                        NodeUtils.addChildren(branches, root)
                    } else {
                        branches.add(firstChild)
                    }
                    search@ while (branches.isNotEmpty()) {
                        // Removing the last element makes this a depth-first, last-in-first-out
                        // walk.
                        val branch = branches.removeAt(branches.size - 1) as NodeLink
                        // When a branch's childKindMask lacks bit 0x400, its own chain is skipped
                        // and only its children are queued.
                        if ((branch.childKindMask and 0x400) == 0) {
                            NodeUtils.addChildren(branches, branch)
                            continue
                        }
                        var current: NodeLink? = branch
                        // Walks the chain through child until a node carrying bit 0x400 appears;
                        // only that first node is expanded, and the break at the end of its
                        // expansion moves on to the next branch.
                        while (current != null) {
                            if ((current.kindMask and 0x400) != 0) {
                                var stack: NodeBuffer? = null
                                while (current != null) {
                                    if (current is TargetNode) {
                                        // An enabled target is requested; otherwise it is entered
                                        // with code 7 and the shared callback, and either result
                                        // ends the whole search.
                                        result = if (current.fetchProperties().enabled) {
                                            TargetActions.request(current)
                                        } else {
                                            TargetActions.enter(current, 7, enterCallback)
                                        }
                                        break@search
                                    }
                                    if ((current.kindMask and 0x400) != 0 && current is AggregateNode) {
                                        // Same delegate scan as the first phase, but using a local
                                        // stack so that each branch's leftovers stay separate from
                                        // pending.
                                        var delegate = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindMask and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeBuffer(arrayOfNulls<NodeLink>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeUtils.popOrNull(stack)
                                }
                                break
                            }
                            current = current.child
                        }
                    }
                    // Once the descendant search ends, with or without a target, the outer loop
                    // stops.
                    break
                }
                if (node is TargetNode) {
                    result = if (node.fetchProperties().enabled) {
                        TargetActions.request(node)
                    } else {
                        TargetActions.enter(node, 7, enterCallback)
                    }
                    break
                }
                // Only aggregate nodes carrying bit 0x400 are expanded; any other node falls
                // through to pop the next pending entry.
                if ((node.kindMask and 0x400) != 0 && node is AggregateNode) {
                    var delegate = node.delegate
                    var count = 0
                    // With delegates D1, D2 and D3 all carrying the bit, D1 first replaces node;
                    // at D2, D1 and D2 are pushed and node is cleared; D3 is then pushed, so count
                    // ends at 3 and all three are taken from pending.
                    while (delegate != null) {
                        if ((delegate.kindMask and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                node = delegate
                            } else {
                                if (pending == null) {
                                    pending = NodeBuffer(arrayOfNulls<NodeLink>(16))
                                }
                                if (node != null) {
                                    pending.add(node)
                                    node = null
                                }
                                pending.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    // With exactly one matching delegate, node already points at it, so the loop
                    // goes on from there without touching pending.
                    if (count == 1) {
                        continue
                    }
                }
                node = NodeUtils.popOrNull(pending)
            }
            // Stays false when no TargetNode is found in either phase.
            result
        }
        15 -> (target as ResultHolder).value
        16 -> (target as ValueSource).read()
        17 -> (target as StoreSupplier).invoke() as ViewModelStoreOwner
        18 -> (target as StoreSupplier).invoke() as ViewModelStoreOwner
        // Builds labels in a fixed order: the source name, then an under-migration entry only when
        // migration is non-null, then one @key:name entry per status. For example, source A with
        // no migration and status x mapped to B gives [A, @x:B].
        19 -> {
            val info = target as MigrationInfo
            buildList {
                add(info.source.name)
                info.migration?.let { add("under-migration:${it.name}") }
                info.statuses.entries.forEach { (k, v) -> add("@$k:${v.name}") }
            }.toTypedArray()
        }
        20 -> {
            // Resolves the observer from the host under a shared key, wraps it twice and assigns
            // it to settings.listener, replacing any listener already there; the branch returns
            // Unit.
            val observerKey: CompositionLocalKey = ServiceKeys.key
            val repo = target as ComponentHost
            val observer = NodeUtils.resolveInstance(repo, observerKey) as ObserverInfo
            repo.settings.listener = ObserverWrapper(SessionHandler(observer))
            Unit
        }
        21 -> target as BankAccountFragment
        22 -> (target as PellaDexHandler).invoke() as ViewModelStoreOwner
        23 -> target as ChooseBankBottomSheet
        24 -> (target as PellaDexHandler).invoke() as ViewModelStoreOwner
        25 -> target as ConfigProvider
        26 -> (target as PellaDexHandler).invoke() as ViewModelStoreOwner
        27 -> {
            val annotations = AnnotationMapping2.annotations
            val holder = target as ClassHolder
            val argument: ElementType? = holder.type
            val enumEntryType = argument as? EnumEntryType
            // Only an enum-entry argument whose normalized name is found in enumEntries produces a
            // pair; every other argument type, or an unknown name, leads to an empty map.
            val classIdPair = if (enumEntryType != null) {
                val entryName = FqNameHolder.fromName(enumEntryType.value.name).asString()
                val enumEntry = AnnotationMapping2.enumEntries[entryName] as EnumEntry?
                if (enumEntry != null) {
                    // The pair joins the root package of the known annotation name with the enum
                    // entry's own name.
                    ClassIdPair(
                        PackageRef.root(KnownAnnotations.annotationName),
                        FqNameHolder.fromName(enumEntry.name),
                    )
                } else {
                    null
                }
            } else {
                null
            }
            classIdPair?.let {
                mapOf(AnnotationMapping.enumMap to it)
            } ?: emptyMap()
        }
        28 -> {
            val holder = target as MemberHolder
            // An array type is resolved from its element type, and a single enum entry is wrapped
            // in a one-element list; any other type, or a null from classIdOf, gives an empty map.
            val classId: ClassIdValue? = when (val injectableType = holder.type) {
                is ArrayType -> {
                    val annotations = AnnotationMapping2.annotations
                    AnnotationMapping2.classIdOf(injectableType.elementType)
                }
                is EnumEntryType -> {
                    val annotations = AnnotationMapping2.annotations
                    AnnotationMapping2.classIdOf(listOf(injectableType))
                }
                else -> null
            }
            classId?.let {
                mapOf(AnnotationMapping.classKey to it)
            } ?: emptyMap()
        }
        // Empty result array sized to the given flows.
        else -> arrayOfNulls<FlowValue>((target as Array<Flow2>).size)
    }
}
