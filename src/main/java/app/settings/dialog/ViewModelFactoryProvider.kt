/*
 * Resolves the view model factory each time it is called. It prefers the default factory of the
 * lazily obtained store owner and uses the settings dialog's default factory when that owner has
 * none.
 */
package app.settings.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val dialog: SettingsDialogFragment,
    private val storeOwnerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (storeOwnerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: dialog.defaultViewModelProviderFactory
    }
}
