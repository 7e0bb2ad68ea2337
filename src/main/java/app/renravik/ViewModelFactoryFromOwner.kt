/*
 * Gives the ViewModel factory of the lazily resolved store owner when that owner has a default
 * one, and otherwise the fragment's own default factory.
 */
package app.renravik

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFromOwner(val fragment: SettingsDialogFragment, val storeOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading storeOwner.value resolves the lazy owner on first use.
     */
    override fun invoke(): ViewModelProvider.Factory = (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
