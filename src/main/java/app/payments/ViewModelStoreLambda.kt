/*
 * Supplies lazy view-model lookups: even kinds from 0 to 28 return the owner's ViewModelStore, and
 * any other kind returns its default CreationExtras.
 */
package app.payments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(
    val viewModelOwner: Lazy<*>,
    val kind: Int
) : () -> Any {
    /**
     * Reading viewModelOwner.value initializes the lazy owner on first use; a value that is not a
     * ViewModelStoreOwner throws.
     */
    override fun invoke(): Any {
        when (kind) {
            0,
            2,
            4,
            6,
            8,
            10,
            12,
            14,
            16,
            18,
            20,
            22,
            24,
            26,
            28 -> {
                return (viewModelOwner.value as ViewModelStoreOwner).viewModelStore
            }

            else -> {
                val viewModelStoreOwner = viewModelOwner.value as ViewModelStoreOwner
                val hasDefaultViewModelProviderFactory = viewModelStoreOwner
                        as? HasDefaultViewModelProviderFactory
                // Owners without a default factory get CreationExtras.Empty instead of failing.
                return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}
