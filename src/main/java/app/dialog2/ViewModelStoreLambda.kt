package app.dialog2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The store and extras producers of a dialog's view-model lazy: even branches give the owner's
 * ViewModelStore, odd ones its default creation extras (CreationExtras.Empty when it has none). The
 * owner is read from ownerLazy on each call.
 */
class ViewModelStoreLambda<T>(val ownerLazy: Lazy<*>, val branch: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (if (branch % 2 == 0) {
            owner.viewModelStore
        } else {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }) as T
    }
}
