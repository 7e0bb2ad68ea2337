/*
 * Returns either the ViewModelStore or the default creation extras of the owner held by
 * ownerSupplier, as a zero-argument function typed Any?. The kind passed at construction fixes
 * which of the two an instance returns. ownerSupplier.value is read at each invoke, not at
 * construction, so the owner is looked up only when the lambda runs. That value must be a
 * ViewModelStoreOwner, or the cast throws.
 */
package app.payments.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.result.ValueProvider
import app.dispatch3.EmptyCreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Even kinds return the owner's ViewModelStore, odd kinds its default creation extras
class ViewModelStoreProvider(val ownerSupplier: ValueProvider, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Cases 0 to 28 alternate by parity: kind 4 gives the store and kind 7 the extras. Any value
     * outside 0..28, such as 30 or -2, falls to else and returns the extras.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // viewModelStore belongs to the ViewModelStoreOwner interface itself, so no further
            // cast is needed.
            0 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            // An owner that does not implement HasDefaultViewModelProviderFactory makes the safe
            // cast yield null, and EmptyCreationExtras.instance is returned instead.
            1 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            2 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            3 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            4 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            5 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            6 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            7 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            8 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            9 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            10 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            11 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            12 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            13 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            14 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            15 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            16 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            17 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            18 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            19 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            20 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            21 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            22 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            23 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            24 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            25 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            26 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            27 -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
            // Kind 28 is the last explicit store case; every even kind above it reaches else and
            // gets the extras.
            28 -> (ownerSupplier.value as ViewModelStoreOwner).viewModelStore
            else -> ((ownerSupplier.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras.instance
        }
    }
}
