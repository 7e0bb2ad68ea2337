/*
 * Resolves the lazy owner on each call and returns either its ViewModelStore or its creation
 * extras, chosen by kind and cast unchecked to T.
 */
package app.braratro.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreOrExtrasLookup<T>(
    private val owner: kotlin.Lazy<*>,
    private val kind: Int
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // For example, kind 7 falls to else. If that owner has no default factory, the result is
        // CreationExtras.Empty.
        return when (kind) {
            // Even kinds up to 28 ask for the store, every other kind for the creation extras
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (owner.value as ViewModelStoreOwner).viewModelStore
            else -> {
                // Both branches cast owner.value to ViewModelStoreOwner, so a lazy holding any
                // other type throws ClassCastException. A wrong T only fails at the caller.
                val vmo = owner.value as ViewModelStoreOwner
                val factory = if (vmo is HasDefaultViewModelProviderFactory) vmo else null
                if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        } as T
    }
}
