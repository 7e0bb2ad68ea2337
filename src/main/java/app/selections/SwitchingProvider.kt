/*
 * Returns a value chosen by kind, which is fixed at construction. Most kinds call a wrapped
 * provider and cast its result to ViewModelStoreOwner. Kinds 1, 14, 19 and 26 return the source
 * itself, cast to a fragment type, and kind 6 calls a function that returns an Iterable and gives
 * back its distinct elements as a set. Nothing checks at construction that source matches kind, so
 * a wrong pairing throws ClassCastException only when invoke runs. Kinds 5, 7 to 13, 16 and any
 * kind above 28 all fall to the else branch.
 */
package app.selections

import androidx.fragment.app.Fragment as HeaderResultAdapter
import androidx.lifecycle.ViewModelStoreOwner
import app.lorvanor.DeleteCardDialogFragment
import app.payments.ui.FragmentOwnerProvider
import app.payments.ui.FragmentProvider
import app.payments.ui.FragmentSelfProvider
import app.payments.ui.OwnerFragmentProvider
import app.payments.ui.PaymentInstructionFragment
import app.payments.ui.PaymentMethodDialogFragment

/**
 * source must be of the type that the chosen kind casts it to.
 */
class SwitchingProvider(
    private val source: Any,
    private val kind: Int
) : () -> Any? {

    /**
     * Wraps a function that returns an Iterable, so kind 6 is used.
     */
    constructor(source: () -> Any?) : this(source, 6)

    override fun invoke(): Any? {
        when (kind) {
            // ViewModelProvider2 always returns its fragment, so kind 0 yields that fragment as
            // the owner.
            0 -> return (source as ViewModelProvider2).invoke() as ViewModelStoreOwner
            1 -> return source as HeaderResultAdapter
            // Kinds 2, 15, 20 and 27 wrap another SwitchingProvider, so the owner is resolved
            // through nested providers until one returns a value directly.
            2 -> return (source as SwitchingProvider).invoke() as ViewModelStoreOwner
            3 -> return (source as RacingFragmentProducer).invoke() as ViewModelStoreOwner
            4 -> return (source as RacingFragmentProducer).invoke() as ViewModelStoreOwner
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val invokeResult = (source as () -> Iterable<Any?>).invoke()
                // toSet removes duplicates and keeps the order in which elements first appear; for
                // example, [a, b, a] becomes {a, b}.
                val distinct = invokeResult.toSet()
                return distinct
            }
            14 -> {
                // Kinds 14, 19 and 26 return the source unchanged; the cast only checks its type.
                val fragment = source as DeleteCardDialogFragment
                return fragment
            }
            15 -> {
                val ownerProducer = source as SwitchingProvider
                val result = ownerProducer.invoke() as ViewModelStoreOwner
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
                // Kind 28 and every unlisted kind treat source as a FragmentSelfProvider.
                val provider = source as FragmentSelfProvider
                val result = provider.invoke() as ViewModelStoreOwner
                return result
            }
        }
    }
}
