/*
 * Gives, on demand, either the view model store or the default creation extras of a lazily
 * resolved owner, with the branch fixed at construction choosing which. Even branches from 0 to 28
 * return the store. Odd branches and every value outside 0 to 28 return creation extras. Reading
 * ownerLazy.value creates the owner on the first call, and later calls reuse that same owner.
 */
package app.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(val ownerLazy: Lazy<ViewModelStoreOwner>, val branch: Int) : Function0<Any?> {

    /**
     * The result type is Any, so a caller must cast it to ViewModelStore or CreationExtras
     * according to the branch it passed.
     */
    override operator fun invoke(): Any = when (branch) {
        0 -> (ownerLazy.value).viewModelStore
        // An owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty instead
        // of null, so the extras branches never return null.
        1 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        2 -> (ownerLazy.value).viewModelStore
        3 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        4 -> (ownerLazy.value).viewModelStore
        5 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        6 -> (ownerLazy.value).viewModelStore
        7 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        8 -> (ownerLazy.value).viewModelStore
        9 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        10 -> (ownerLazy.value).viewModelStore
        11 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        12 -> (ownerLazy.value).viewModelStore
        13 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        14 -> (ownerLazy.value).viewModelStore
        15 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        16 -> (ownerLazy.value).viewModelStore
        17 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        18 -> (ownerLazy.value).viewModelStore
        19 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        20 -> (ownerLazy.value).viewModelStore
        21 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        22 -> (ownerLazy.value).viewModelStore
        23 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        24 -> (ownerLazy.value).viewModelStore
        25 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        26 -> (ownerLazy.value).viewModelStore
        27 -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        // Branch 28 is the last that returns the store; 29, 30, -1 and any other unmatched value
        // fall to the else and return creation extras.
        28 -> (ownerLazy.value).viewModelStore
        else -> (((ownerLazy.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
