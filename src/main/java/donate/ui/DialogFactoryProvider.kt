/*
 * Returns the store owner's default ViewModel factory when it provides one, otherwise the
 * DonationDialogFragment's own default factory.
 */
package donate.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DialogFactoryProvider(
    private val dialog: DonationDialogFragment,
    private val storeProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerDialog = dialog
        val value = storeProvider.value
        // An owner without HasDefaultViewModelProviderFactory yields null here, so the elvis
        // fallback applies.
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ownerDialog.defaultViewModelProviderFactory
    }
}
