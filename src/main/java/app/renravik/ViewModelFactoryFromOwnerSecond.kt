/*
 * Resolves a ViewModel factory from the lazy store owner, using the fragment's default factory
 * when the owner offers none.
 */
package app.renravik

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFromOwnerSecond(val fragment: SettingsDialogFragment, val storeOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Any owner lacking a default factory falls through to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
