/*
 * Picks the store owner's default ViewModel factory if it offers one, else falls back to the
 * fragment's default factory.
 */
package app.renravik

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFromOwnerAlt(val fragment: SettingsDialogFragment, val storeOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * The safe cast yields null for owners without a default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
