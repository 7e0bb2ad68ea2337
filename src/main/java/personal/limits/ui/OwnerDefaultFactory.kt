/*
 * Serves as the factory producer for the self-exclusion view model's ViewModelLazy. Reading
 * owner.value creates the shared lazy owner on first use, so the store and the factory resolve to
 * one owner.
 */
package personal.limits.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDefaultFactory(
    val fragment: VelteFenDialogFragment,
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    // Uses the owner's default factory, falling back to the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value
        val factory = value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
