/*
 * Supplies a view model factory on demand. It uses the lazily resolved store owner's default
 * factory when that owner offers one, otherwise the settings dialog's own default factory.
 */
package app.settings.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DialogFactoryProvider(
    private val dialog: SettingsDialogFragment,
    private val storeOwnerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (storeOwnerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: dialog.defaultViewModelProviderFactory
    }
}
